package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list;

import android.content.Context;

import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionTitleConverter;
import com.quavalor.flights.support.FareFamilyCodeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FullFareConditionsViewModelFactory instances for dependency injection from three
 * providers. It supplies a context, a fare family code converter and a title converter. Each call
 * to get reads all three providers again and constructs a new instance, so nothing is cached here.
 * The static create method only wraps the providers. The static
 * newFullFareConditionsViewModelFactory method builds an instance directly from ready dependencies
 * without going through any provider.
 */
public final class FullFareConditionsViewModelFactory_Factory implements Factory<FullFareConditionsViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider;

  private final Provider<FullFareConditionTitleConverter> fareConditionTitleConverterProvider;

  public FullFareConditionsViewModelFactory_Factory(
      Provider<Context> contextProvider,
      Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider,
      Provider<FullFareConditionTitleConverter> fareConditionTitleConverterProvider) {
    this.contextProvider = contextProvider;
    this.fareFamilyCodeConverterProvider = fareFamilyCodeConverterProvider;
    this.fareConditionTitleConverterProvider = fareConditionTitleConverterProvider;
  }

  @Override
  public FullFareConditionsViewModelFactory get() {
    // This delegates to the static method, so both paths build an instance the same way.
    return provideInstance(contextProvider, fareFamilyCodeConverterProvider, fareConditionTitleConverterProvider);
  }

  public static FullFareConditionsViewModelFactory provideInstance(
      Provider<Context> contextProvider,
      Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider,
      Provider<FullFareConditionTitleConverter> fareConditionTitleConverterProvider) {
    // Providers are read in constructor argument order: context, fare family converter, then title
    // converter.
    return new FullFareConditionsViewModelFactory(
        contextProvider.get(), fareFamilyCodeConverterProvider.get(), fareConditionTitleConverterProvider.get());
  }

  public static FullFareConditionsViewModelFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider,
      Provider<FullFareConditionTitleConverter> fareConditionTitleConverterProvider) {
    return new FullFareConditionsViewModelFactory_Factory(
        contextProvider, fareFamilyCodeConverterProvider, fareConditionTitleConverterProvider);
  }

  /**
   * Needed because the constructor is package-private, so code outside this package that already
   * holds the dependencies can still build an instance.
   */
  public static FullFareConditionsViewModelFactory newFullFareConditionsViewModelFactory(
      Context context,
      FareFamilyCodeConverter fareFamilyCodeConverter,
      FullFareConditionTitleConverter converter) {
    return new FullFareConditionsViewModelFactory(context, fareFamilyCodeConverter, converter);
  }
}
