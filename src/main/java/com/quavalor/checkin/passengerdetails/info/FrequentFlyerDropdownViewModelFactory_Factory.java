/*
 * Supplies FrequentFlyerDropdownViewModelFactory to Dagger. get() reads a Context from the held
 * Provider and builds a new factory on every call. create() wraps a Provider, and
 * newFrequentFlyerDropdownViewModelFactory takes a Context directly.
 */
package com.quavalor.checkin.passengerdetails.info;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrequentFlyerDropdownViewModelFactory_Factory implements Factory<FrequentFlyerDropdownViewModelFactory> {
  private final Provider<Context> contextProvider;

  public FrequentFlyerDropdownViewModelFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FrequentFlyerDropdownViewModelFactory get() {
    return provideInstance(contextProvider);
  }

  /**
   * Reads the Context once when each instance is built. The factory keeps that Context for all
   * later label lookups.
   */
  public static FrequentFlyerDropdownViewModelFactory provideInstance(
      Provider<Context> contextProvider) {
    return new FrequentFlyerDropdownViewModelFactory(contextProvider.get());
  }

  public static FrequentFlyerDropdownViewModelFactory_Factory create(
      Provider<Context> contextProvider) {
    return new FrequentFlyerDropdownViewModelFactory_Factory(contextProvider);
  }

  public static FrequentFlyerDropdownViewModelFactory newFrequentFlyerDropdownViewModelFactory(
      Context context) {
    return new FrequentFlyerDropdownViewModelFactory(context);
  }
}
