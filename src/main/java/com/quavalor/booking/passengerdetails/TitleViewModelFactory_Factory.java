/*
 * Builds TitleViewModelFactory instances for dependency injection from a Provider of Context.
 */
package com.quavalor.booking.passengerdetails;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TitleViewModelFactory_Factory implements Factory<TitleViewModelFactory> {
  private final Provider<Context> contextProvider;

  public TitleViewModelFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TitleViewModelFactory get() {
    // Each get call fetches the Context from the provider and returns a new factory. create wraps
    // a provider, and newTitleViewModelFactory takes the Context directly.
    return provideInstance(contextProvider);
  }

  public static TitleViewModelFactory provideInstance(Provider<Context> contextProvider) {
    return new TitleViewModelFactory(contextProvider.get());
  }

  public static TitleViewModelFactory_Factory create(Provider<Context> contextProvider) {
    return new TitleViewModelFactory_Factory(contextProvider);
  }

  public static TitleViewModelFactory newTitleViewModelFactory(Context context) {
    return new TitleViewModelFactory(context);
  }
}
