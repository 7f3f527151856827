/*
 * Creates VisaCitizenshipStatusViewModelFactory instances for Dagger. get() takes a Context from
 * the stored Provider and builds a new factory on each call, with no caching. create() wraps a
 * Provider, and newVisaCitizenshipStatusViewModelFactory takes a Context directly.
 */
package com.quavalor.checkin.passengerdetails;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisaCitizenshipStatusViewModelFactory_Factory implements Factory<VisaCitizenshipStatusViewModelFactory> {
  private final Provider<Context> contextProvider;

  public VisaCitizenshipStatusViewModelFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VisaCitizenshipStatusViewModelFactory get() {
    return provideInstance(contextProvider);
  }

  /**
   * Resolves the provider each time an instance is built, so every new factory gets whatever
   * Context the provider returns at that moment.
   */
  public static VisaCitizenshipStatusViewModelFactory provideInstance(Provider<Context> contextProvider) {
    return new VisaCitizenshipStatusViewModelFactory(contextProvider.get());
  }

  public static VisaCitizenshipStatusViewModelFactory_Factory create(Provider<Context> contextProvider) {
    return new VisaCitizenshipStatusViewModelFactory_Factory(contextProvider);
  }

  public static VisaCitizenshipStatusViewModelFactory newVisaCitizenshipStatusViewModelFactory(Context context) {
    return new VisaCitizenshipStatusViewModelFactory(context);
  }
}
