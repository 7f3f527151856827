/*
 * Dagger factory for BaggageDetailsPresenter. Each get() takes a view-model factory from the
 * provider and builds a new presenter. create wraps a provider, while newBaggageDetailsPresenter
 * builds from a view-model factory that is already available.
 */
package com.quavalor.mytrips.baggagedetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaggageDetailsPresenter_Factory implements Factory<BaggageDetailsPresenter> {
  private final Provider<BaggageDetailsItemViewModelFactory> viewModelFactoryProvider;

  public BaggageDetailsPresenter_Factory(
      Provider<BaggageDetailsItemViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public BaggageDetailsPresenter get() {
    return provideInstance(viewModelFactoryProvider);
  }

  public static BaggageDetailsPresenter provideInstance(
      Provider<BaggageDetailsItemViewModelFactory> viewModelFactoryProvider) {
    // The provider is asked once per presenter, so the presenter gets whatever instance the
    // provider's scope gives.
    return new BaggageDetailsPresenter(viewModelFactoryProvider.get());
  }

  public static BaggageDetailsPresenter_Factory create(
      Provider<BaggageDetailsItemViewModelFactory> viewModelFactoryProvider) {
    return new BaggageDetailsPresenter_Factory(viewModelFactoryProvider);
  }

  public static BaggageDetailsPresenter newBaggageDetailsPresenter(
      BaggageDetailsItemViewModelFactory viewModelFactory) {
    return new BaggageDetailsPresenter(viewModelFactory);
  }
}
