/*
 * Builds FareFamilyViewModelV2Provider objects from two dependency providers: one for
 * FareFamilyViewModelsV2Factory and one for FareFamilyCardSorter. create() only stores the
 * providers. Each get() call resolves both of them through provideInstance and constructs a fresh
 * provider object, so whether the dependencies are shared depends on the providers passed in.
 * newFareFamilyViewModelV2Provider skips the providers and takes ready instances.
 */
package com.quavalor.booking.showflights;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareFamilyViewModelV2Provider_Factory implements Factory<FareFamilyViewModelV2Provider> {
  /**
   * The providers are held rather than resolved, so the dependencies are fetched only when get()
   * runs, and they are fetched again on every call.
   */
  private final Provider<FareFamilyViewModelsV2Factory> fareFamilyViewModelsV2FactoryProvider;

  private final Provider<FareFamilyCardSorter> fareFamilyCardSorterProvider;

  public FareFamilyViewModelV2Provider_Factory(Provider<FareFamilyViewModelsV2Factory> fareFamilyViewModelsV2FactoryProvider, Provider<FareFamilyCardSorter> fareFamilyCardSorterProvider) {
    this.fareFamilyViewModelsV2FactoryProvider = fareFamilyViewModelsV2FactoryProvider;
    this.fareFamilyCardSorterProvider = fareFamilyCardSorterProvider;
  }

  @Override
  public FareFamilyViewModelV2Provider get() {
    // Delegates to the static method so that get() and direct static callers build the object the
    // same way.
    return provideInstance(fareFamilyViewModelsV2FactoryProvider, fareFamilyCardSorterProvider);
  }

  /**
   * Calls get() on each provider in constructor-argument order, first the view model factory and
   * then the sorter.
   */
  public static FareFamilyViewModelV2Provider provideInstance(Provider<FareFamilyViewModelsV2Factory> fareFamilyViewModelsV2FactoryProvider, Provider<FareFamilyCardSorter> fareFamilyCardSorterProvider) {
    return new FareFamilyViewModelV2Provider(fareFamilyViewModelsV2FactoryProvider.get(), fareFamilyCardSorterProvider.get());
  }

  public static FareFamilyViewModelV2Provider_Factory create(Provider<FareFamilyViewModelsV2Factory> fareFamilyViewModelsV2FactoryProvider, Provider<FareFamilyCardSorter> fareFamilyCardSorterProvider) {
    return new FareFamilyViewModelV2Provider_Factory(fareFamilyViewModelsV2FactoryProvider, fareFamilyCardSorterProvider);
  }

  public static FareFamilyViewModelV2Provider newFareFamilyViewModelV2Provider(FareFamilyViewModelsV2Factory fareFamilyViewModelsV2Factory, FareFamilyCardSorter fareFamilyCardSorter) {
    return new FareFamilyViewModelV2Provider(fareFamilyViewModelsV2Factory, fareFamilyCardSorter);
  }
}
