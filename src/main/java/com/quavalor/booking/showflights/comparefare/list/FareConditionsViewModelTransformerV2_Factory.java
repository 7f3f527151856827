/*
 * Lets Dagger build FareConditionsViewModelTransformerV2 from providers of its two converters. get
 * resolves both providers when it is called and constructs a fresh transformer, so each call
 * yields a new instance.
 */
package com.quavalor.booking.showflights.comparefare.list;

import com.quavalor.booking.FareConditionTypeConverter;
import com.quavalor.flights.support.FareFamilyCodeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareConditionsViewModelTransformerV2_Factory
    implements Factory<FareConditionsViewModelTransformerV2> {
  private final Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider;

  private final Provider<FareConditionTypeConverter> fareConditionTypeConverterProvider;

  public FareConditionsViewModelTransformerV2_Factory(
      Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider,
      Provider<FareConditionTypeConverter> fareConditionTypeConverterProvider) {
    this.fareFamilyCodeConverterProvider = fareFamilyCodeConverterProvider;
    this.fareConditionTypeConverterProvider = fareConditionTypeConverterProvider;
  }

  /**
   * Delegates to provideInstance, so the instance path and the static path share one construction
   * step.
   */
  @Override
  public FareConditionsViewModelTransformerV2 get() {
    return provideInstance(
        fareFamilyCodeConverterProvider, fareConditionTypeConverterProvider);
  }

  /**
   * Calls get on each provider once, in constructor order, before constructing.
   */
  public static FareConditionsViewModelTransformerV2 provideInstance(
      Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider,
      Provider<FareConditionTypeConverter> fareConditionTypeConverterProvider) {
    return new FareConditionsViewModelTransformerV2(
        fareFamilyCodeConverterProvider.get(), fareConditionTypeConverterProvider.get());
  }

  /**
   * Unlike the adapter factory, this returns a new factory on each call, because it must hold the
   * given providers.
   */
  public static FareConditionsViewModelTransformerV2_Factory create(
      Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider,
      Provider<FareConditionTypeConverter> fareConditionTypeConverterProvider) {
    return new FareConditionsViewModelTransformerV2_Factory(
        fareFamilyCodeConverterProvider, fareConditionTypeConverterProvider);
  }

  /**
   * Builds a transformer directly from converters that are already resolved, without using the
   * providers.
   */
  public static FareConditionsViewModelTransformerV2 newFareConditionsViewModelTransformerV2(
      FareFamilyCodeConverter fareFamilyCodeConverter,
      FareConditionTypeConverter fareConditionTypeConverter) {
    return new FareConditionsViewModelTransformerV2(
        fareFamilyCodeConverter, fareConditionTypeConverter);
  }
}
