/*
 * Dagger factory for BaggageDetailsItemViewModelFactory. It holds a provider for
 * BaggageStatusHelper, and on each get() it takes a helper from that provider and builds a new
 * factory around it. create wraps a provider, while newBaggageDetailsItemViewModelFactory builds
 * from a helper that is already available.
 */
package com.quavalor.mytrips.baggagedetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaggageDetailsItemViewModelFactory_Factory implements Factory<BaggageDetailsItemViewModelFactory> {
  private final Provider<BaggageStatusHelper> baggageStatusHelperProvider;

  public BaggageDetailsItemViewModelFactory_Factory(
      Provider<BaggageStatusHelper> baggageStatusHelperProvider) {
    this.baggageStatusHelperProvider = baggageStatusHelperProvider;
  }

  @Override
  public BaggageDetailsItemViewModelFactory get() {
    return provideInstance(baggageStatusHelperProvider);
  }

  /**
   * The helper is taken from the provider when the factory is built, not each time rows are
   * generated.
   */
  public static BaggageDetailsItemViewModelFactory provideInstance(
      Provider<BaggageStatusHelper> baggageStatusHelperProvider) {
    return new BaggageDetailsItemViewModelFactory(baggageStatusHelperProvider.get());
  }

  public static BaggageDetailsItemViewModelFactory_Factory create(
      Provider<BaggageStatusHelper> baggageStatusHelperProvider) {
    return new BaggageDetailsItemViewModelFactory_Factory(baggageStatusHelperProvider);
  }

  public static BaggageDetailsItemViewModelFactory newBaggageDetailsItemViewModelFactory(
      BaggageStatusHelper baggageStatusHelper) {
    return new BaggageDetailsItemViewModelFactory(baggageStatusHelper);
  }
}
