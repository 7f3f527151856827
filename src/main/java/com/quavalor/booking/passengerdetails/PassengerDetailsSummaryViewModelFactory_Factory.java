/*
 * Builds PassengerDetailsSummaryViewModelFactory objects under the dagger Factory contract from
 * five javax.inject Providers. get passes the stored providers to provideInstance, which calls get
 * on each and runs the constructor. create is a static alias for the constructor.
 * newPassengerDetailsSummaryViewModelFactory skips providers and takes ready dependencies. The
 * only state is the final provider fields.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.passengerdetails.passenger.PassengerListViewModelTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Being a Factory, this object also acts as a Provider of the view model factory. Each get builds
 * a new instance, and nothing here caches it.
 */
public final class PassengerDetailsSummaryViewModelFactory_Factory implements Factory<PassengerDetailsSummaryViewModelFactory> {
  /**
   * Providers are not asked for values until get runs, so building this factory builds no
   * dependencies.
   */
  private final Provider<DefaultPassengerListViewModelFactory> defaultPassengerListViewModelFactoryProvider;

  private final Provider<PassengerListViewModelTransformer> passengerListViewModelTransformerProvider;

  private final Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider;

  private final Provider<PassengerAgeHelper> passengerAgeHelperProvider;

  private final Provider<PassengerModelValidator> passengerModelValidatorProvider;

  /**
   * The providers are stored as given; a null one fails with NullPointerException on the first
   * get, not here.
   */
  public PassengerDetailsSummaryViewModelFactory_Factory(
      Provider<DefaultPassengerListViewModelFactory> defaultPassengerListViewModelFactoryProvider,
      Provider<PassengerListViewModelTransformer> passengerListViewModelTransformerProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider,
      Provider<PassengerAgeHelper> passengerAgeHelperProvider,
      Provider<PassengerModelValidator> passengerModelValidatorProvider) {
    this.defaultPassengerListViewModelFactoryProvider = defaultPassengerListViewModelFactoryProvider;
    this.passengerListViewModelTransformerProvider = passengerListViewModelTransformerProvider;
    this.passengerEdgeCasesHelperProvider = passengerEdgeCasesHelperProvider;
    this.passengerAgeHelperProvider = passengerAgeHelperProvider;
    this.passengerModelValidatorProvider = passengerModelValidatorProvider;
  }

  @Override
  public PassengerDetailsSummaryViewModelFactory get() {
    // Shares the static construction path, so the instance and static routes build identical
    // objects.
    return provideInstance(defaultPassengerListViewModelFactoryProvider, passengerListViewModelTransformerProvider, passengerEdgeCasesHelperProvider, passengerAgeHelperProvider, passengerModelValidatorProvider);
  }

  /**
   * Calls get once on each provider, in argument order, and passes the values by position. If any
   * get throws, nothing is built and the exception propagates.
   */
  public static PassengerDetailsSummaryViewModelFactory provideInstance(
      Provider<DefaultPassengerListViewModelFactory> defaultPassengerListViewModelFactoryProvider,
      Provider<PassengerListViewModelTransformer> passengerListViewModelTransformerProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider,
      Provider<PassengerAgeHelper> passengerAgeHelperProvider,
      Provider<PassengerModelValidator> passengerModelValidatorProvider) {
    return new PassengerDetailsSummaryViewModelFactory(defaultPassengerListViewModelFactoryProvider.get(), passengerListViewModelTransformerProvider.get(), passengerEdgeCasesHelperProvider.get(), passengerAgeHelperProvider.get(), passengerModelValidatorProvider.get());
  }

  /**
   * Equivalent to the constructor, with no added checks.
   */
  public static PassengerDetailsSummaryViewModelFactory_Factory create(
      Provider<DefaultPassengerListViewModelFactory> defaultPassengerListViewModelFactoryProvider,
      Provider<PassengerListViewModelTransformer> passengerListViewModelTransformerProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider,
      Provider<PassengerAgeHelper> passengerAgeHelperProvider,
      Provider<PassengerModelValidator> passengerModelValidatorProvider) {
    return new PassengerDetailsSummaryViewModelFactory_Factory(defaultPassengerListViewModelFactoryProvider, passengerListViewModelTransformerProvider, passengerEdgeCasesHelperProvider, passengerAgeHelperProvider, passengerModelValidatorProvider);
  }

  /**
   * Builds the view model factory from existing dependencies without providers, for example in
   * hand wiring. Every call returns a new instance.
   */
  public static PassengerDetailsSummaryViewModelFactory newPassengerDetailsSummaryViewModelFactory(
      DefaultPassengerListViewModelFactory defaultPassengerListViewModelFactory,
      PassengerListViewModelTransformer passengerListViewModelTransformer,
      PassengerEdgeCasesHelper passengerEdgeCasesHelper, PassengerAgeHelper passengerAgeHelper,
      PassengerModelValidator passengerModelValidator) {
    return new PassengerDetailsSummaryViewModelFactory(defaultPassengerListViewModelFactory, passengerListViewModelTransformer, passengerEdgeCasesHelper, passengerAgeHelper, passengerModelValidator);
  }
}
