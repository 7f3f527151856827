/*
 * Builds FareListingPresenter instances for injection. get and provideInstance take the factory
 * dependency from the provider on each call and construct a new presenter, so this class caches no
 * instance. create wraps a provider in this factory, and newFareListingPresenter builds a
 * presenter from a dependency already in hand.
 */
package com.quavalor.parallel.faredeals.farelisting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareListingPresenter_Factory implements Factory<FareListingPresenter> {
  private final Provider<FareListingViewModelFactory> fareListingViewModelFactoryProvider;

  public FareListingPresenter_Factory(
      Provider<FareListingViewModelFactory> fareListingViewModelFactoryProvider) {
    this.fareListingViewModelFactoryProvider = fareListingViewModelFactoryProvider;
  }

  @Override
  public FareListingPresenter get() {
    return provideInstance(fareListingViewModelFactoryProvider);
  }

  public static FareListingPresenter provideInstance(
      Provider<FareListingViewModelFactory> fareListingViewModelFactoryProvider) {
    // Whether the presenter gets a shared FareListingViewModelFactory or a new one depends on the
    // provider's scoping.
    return new FareListingPresenter(fareListingViewModelFactoryProvider.get());
  }

  public static FareListingPresenter_Factory create(
      Provider<FareListingViewModelFactory> fareListingViewModelFactoryProvider) {
    return new FareListingPresenter_Factory(fareListingViewModelFactoryProvider);
  }

  public static FareListingPresenter newFareListingPresenter(
      FareListingViewModelFactory fareListingViewModelFactory) {
    return new FareListingPresenter(fareListingViewModelFactory);
  }
}
