/*
 * Creates CompareFareTypesPresenterV2 instances from five providers, one for each constructor
 * argument. get calls provideInstance, which asks each provider for a value and calls the
 * constructor, so every get returns a new presenter. create wraps providers in a new factory, and
 * newCompareFareTypesPresenterV2 builds a presenter from ready values.
 */
package com.quavalor.booking.showflights.comparefare;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.showflights.CurrentTripFinder;
import com.quavalor.booking.showflights.FareFamilyViewModelV2Provider;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewModelTransformerV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompareFareTypesPresenterV2_Factory implements Factory<CompareFareTypesPresenterV2> {
  private final Provider<FareConditionsViewModelTransformerV2> transformerProvider;

  private final Provider<FareConditionViewHelperV2> helperProvider;

  private final Provider<CurrentTripFinder> currentTripFinderProvider;

  /**
   * This field and searchSessionProvider hold Providers of the dependency, not the dependency
   * itself, despite sharing its name.
   */
  private final Provider<FareFamilyViewModelV2Provider> fareFamilyViewModelV2Provider;

  private final Provider<BookingSessionProvider> searchSessionProvider;

  /**
   * Only holds the providers; they are not queried until get.
   */
  public CompareFareTypesPresenterV2_Factory(
      Provider<FareConditionsViewModelTransformerV2> transformerProvider,
      Provider<FareConditionViewHelperV2> helperProvider,
      Provider<CurrentTripFinder> currentTripFinderProvider,
      Provider<FareFamilyViewModelV2Provider> fareFamilyViewModelV2Provider,
      Provider<BookingSessionProvider> searchSessionProvider) {
    this.transformerProvider = transformerProvider;
    this.helperProvider = helperProvider;
    this.currentTripFinderProvider = currentTripFinderProvider;
    this.fareFamilyViewModelV2Provider = fareFamilyViewModelV2Provider;
    this.searchSessionProvider = searchSessionProvider;
  }

  @Override
  public CompareFareTypesPresenterV2 get() {
    return provideInstance(transformerProvider, helperProvider, currentTripFinderProvider, fareFamilyViewModelV2Provider, searchSessionProvider);
  }

  /**
   * Provider values are taken in constructor order: transformer, helper, trip finder, view-model
   * provider, then session provider, which the presenter stores in its searchSessionProvider
   * field.
   */
  public static CompareFareTypesPresenterV2 provideInstance(
      Provider<FareConditionsViewModelTransformerV2> transformerProvider,
      Provider<FareConditionViewHelperV2> helperProvider,
      Provider<CurrentTripFinder> currentTripFinderProvider,
      Provider<FareFamilyViewModelV2Provider> fareFamilyViewModelV2Provider,
      Provider<BookingSessionProvider> searchSessionProvider) {
    return new CompareFareTypesPresenterV2(transformerProvider.get(), helperProvider.get(), currentTripFinderProvider.get(), fareFamilyViewModelV2Provider.get(), searchSessionProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the stateless helper factories in this package,
   * which share one instance.
   */
  public static CompareFareTypesPresenterV2_Factory create(
      Provider<FareConditionsViewModelTransformerV2> transformerProvider,
      Provider<FareConditionViewHelperV2> helperProvider,
      Provider<CurrentTripFinder> currentTripFinderProvider,
      Provider<FareFamilyViewModelV2Provider> fareFamilyViewModelV2Provider,
      Provider<BookingSessionProvider> searchSessionProvider) {
    return new CompareFareTypesPresenterV2_Factory(transformerProvider, helperProvider, currentTripFinderProvider, fareFamilyViewModelV2Provider, searchSessionProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the five dependencies.
   */
  public static CompareFareTypesPresenterV2 newCompareFareTypesPresenterV2(
      FareConditionsViewModelTransformerV2 transformer, FareConditionViewHelperV2 helper,
      CurrentTripFinder currentTripFinder, FareFamilyViewModelV2Provider fareFamilyViewModelV2Provider,
      BookingSessionProvider searchSessionProvider) {
    return new CompareFareTypesPresenterV2(transformer, helper, currentTripFinder, fareFamilyViewModelV2Provider, searchSessionProvider);
  }
}
