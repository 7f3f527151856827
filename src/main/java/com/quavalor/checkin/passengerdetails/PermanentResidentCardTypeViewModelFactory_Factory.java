/*
 * Supplies PermanentResidentCardTypeViewModelFactory instances to Dagger. get() reads a Context
 * from the held Provider and builds a new factory on every call, so nothing is cached here. The
 * static create() wraps a Provider, and newPermanentResidentCardTypeViewModelFactory skips
 * providers and takes a Context directly.
 */
package com.quavalor.checkin.passengerdetails;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermanentResidentCardTypeViewModelFactory_Factory implements Factory<PermanentResidentCardTypeViewModelFactory> {
  private final Provider<Context> contextProvider;

  public PermanentResidentCardTypeViewModelFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermanentResidentCardTypeViewModelFactory get() {
    return provideInstance(contextProvider);
  }

  /**
   * Calls contextProvider.get() once for each instance built, so which Context is used depends on
   * how that provider is scoped.
   */
  public static PermanentResidentCardTypeViewModelFactory provideInstance(Provider<Context> contextProvider) {
    return new PermanentResidentCardTypeViewModelFactory(contextProvider.get());
  }

  public static PermanentResidentCardTypeViewModelFactory_Factory create(Provider<Context> contextProvider) {
    return new PermanentResidentCardTypeViewModelFactory_Factory(contextProvider);
  }

  public static PermanentResidentCardTypeViewModelFactory newPermanentResidentCardTypeViewModelFactory(Context context) {
    return new PermanentResidentCardTypeViewModelFactory(context);
  }
}
