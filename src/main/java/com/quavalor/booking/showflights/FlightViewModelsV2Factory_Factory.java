/*
 * Builds FlightViewModelsV2Factory objects for Dagger from twelve Provider objects, one for each
 * argument of that class's constructor. create stores the providers in a new factory. Each later
 * get() asks every provider for a value and passes the twelve values, in one fixed order, through
 * provideInstance to the FlightViewModelsV2Factory constructor. newFlightViewModelsV2Factory takes
 * ready instances and uses no providers. The final provider fields are the only state and are
 * never replaced, so one factory can serve any number of get() calls.
 */
package com.quavalor.booking.showflights;

import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearchresults.trip.TripFlightFinder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached, so every get() returns a new FlightViewModelsV2Factory. Whether callers share
 * one instance depends on how they keep the result.
 */
public final class FlightViewModelsV2Factory_Factory implements Factory<FlightViewModelsV2Factory> {
  /**
   * Each of the twelve provider fields matches one FlightViewModelsV2Factory constructor
   * parameter. None is read until get() runs, so creating this factory resolves no dependency.
   */
  private final Provider<FlightDateTimeViewModelFactory> dateTimeViewModelFactoryProvider;

  private final Provider<FlightPlaneInfoViewModelFactory> planeInfoViewModelFactoryProvider;

  private final Provider<FlightStopInfoViewModelFactory> stopInfoViewModelFactoryProvider;

  private final Provider<TripFlightFinder> tripFlightFinderProvider;

  private final Provider<AllowedFlightHelper> allowedFlightHelperProvider;

  private final Provider<PriceInfoHelper> priceInfoHelperProvider;

  private final Provider<RecommendedFlightFinder> recommendedFlightFinderProvider;

  private final Provider<FareFamilyHelper> fareFamilyHelperProvider;

  private final Provider<RemainingSeatInfoFactory> remainingSeatInfoFactoryProvider;

  private final Provider<RecommendationFactory> recommendationFactoryProvider;

  private final Provider<FlightNotAvailableViewModelsFactory> flightNotAvailableViewModelsFactoryProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  /**
   * The constructor only stores the providers. A null provider is not caught here; it throws
   * NullPointerException on the first get(), when provideInstance calls its get().
   */
  public FlightViewModelsV2Factory_Factory(
      Provider<FlightDateTimeViewModelFactory> dateTimeViewModelFactoryProvider,
      Provider<FlightPlaneInfoViewModelFactory> planeInfoViewModelFactoryProvider,
      Provider<FlightStopInfoViewModelFactory> stopInfoViewModelFactoryProvider,
      Provider<TripFlightFinder> tripFlightFinderProvider,
      Provider<AllowedFlightHelper> allowedFlightHelperProvider,
      Provider<PriceInfoHelper> priceInfoHelperProvider,
      Provider<RecommendedFlightFinder> recommendedFlightFinderProvider,
      Provider<FareFamilyHelper> fareFamilyHelperProvider,
      Provider<RemainingSeatInfoFactory> remainingSeatInfoFactoryProvider,
      Provider<RecommendationFactory> recommendationFactoryProvider,
      Provider<FlightNotAvailableViewModelsFactory> flightNotAvailableViewModelsFactoryProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    // The order of these assignments does not matter. The order that counts is the argument order
    // in provideInstance.
    this.dateTimeViewModelFactoryProvider = dateTimeViewModelFactoryProvider;
    this.planeInfoViewModelFactoryProvider = planeInfoViewModelFactoryProvider;
    this.stopInfoViewModelFactoryProvider = stopInfoViewModelFactoryProvider;
    this.tripFlightFinderProvider = tripFlightFinderProvider;
    this.allowedFlightHelperProvider = allowedFlightHelperProvider;
    this.priceInfoHelperProvider = priceInfoHelperProvider;
    this.recommendedFlightFinderProvider = recommendedFlightFinderProvider;
    this.fareFamilyHelperProvider = fareFamilyHelperProvider;
    this.remainingSeatInfoFactoryProvider = remainingSeatInfoFactoryProvider;
    this.recommendationFactoryProvider = recommendationFactoryProvider;
    this.flightNotAvailableViewModelsFactoryProvider = flightNotAvailableViewModelsFactoryProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
  }

  @Override
  public FlightViewModelsV2Factory get() {
    // Delegates with the stored providers, so get() and provideInstance build instances the same
    // way.
    return provideInstance(dateTimeViewModelFactoryProvider, planeInfoViewModelFactoryProvider, stopInfoViewModelFactoryProvider, tripFlightFinderProvider, allowedFlightHelperProvider, priceInfoHelperProvider, recommendedFlightFinderProvider, fareFamilyHelperProvider, remainingSeatInfoFactoryProvider, recommendationFactoryProvider, flightNotAvailableViewModelsFactoryProvider, bookingFeatureFlagProvider);
  }

  /**
   * Java evaluates arguments left to right, so each provider is asked in turn. If one provider's
   * get() throws, the constructor never runs, although the providers before it have already been
   * asked.
   */
  public static FlightViewModelsV2Factory provideInstance(
      Provider<FlightDateTimeViewModelFactory> dateTimeViewModelFactoryProvider,
      Provider<FlightPlaneInfoViewModelFactory> planeInfoViewModelFactoryProvider,
      Provider<FlightStopInfoViewModelFactory> stopInfoViewModelFactoryProvider,
      Provider<TripFlightFinder> tripFlightFinderProvider,
      Provider<AllowedFlightHelper> allowedFlightHelperProvider,
      Provider<PriceInfoHelper> priceInfoHelperProvider,
      Provider<RecommendedFlightFinder> recommendedFlightFinderProvider,
      Provider<FareFamilyHelper> fareFamilyHelperProvider,
      Provider<RemainingSeatInfoFactory> remainingSeatInfoFactoryProvider,
      Provider<RecommendationFactory> recommendationFactoryProvider,
      Provider<FlightNotAvailableViewModelsFactory> flightNotAvailableViewModelsFactoryProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    // Every call asks each provider again, so whether the same helper object is reused from call
    // to call depends on the provider and not on this code.
    return new FlightViewModelsV2Factory(dateTimeViewModelFactoryProvider.get(), planeInfoViewModelFactoryProvider.get(), stopInfoViewModelFactoryProvider.get(), tripFlightFinderProvider.get(), allowedFlightHelperProvider.get(), priceInfoHelperProvider.get(), recommendedFlightFinderProvider.get(), fareFamilyHelperProvider.get(), remainingSeatInfoFactoryProvider.get(), recommendationFactoryProvider.get(), flightNotAvailableViewModelsFactoryProvider.get(), bookingFeatureFlagProvider.get());
  }

  /**
   * Returns a new factory on each call because it must hold the given providers. The no-argument
   * factories in this package return one shared instance instead. The providers are not checked
   * here.
   */
  public static FlightViewModelsV2Factory_Factory create(
      Provider<FlightDateTimeViewModelFactory> dateTimeViewModelFactoryProvider,
      Provider<FlightPlaneInfoViewModelFactory> planeInfoViewModelFactoryProvider,
      Provider<FlightStopInfoViewModelFactory> stopInfoViewModelFactoryProvider,
      Provider<TripFlightFinder> tripFlightFinderProvider,
      Provider<AllowedFlightHelper> allowedFlightHelperProvider,
      Provider<PriceInfoHelper> priceInfoHelperProvider,
      Provider<RecommendedFlightFinder> recommendedFlightFinderProvider,
      Provider<FareFamilyHelper> fareFamilyHelperProvider,
      Provider<RemainingSeatInfoFactory> remainingSeatInfoFactoryProvider,
      Provider<RecommendationFactory> recommendationFactoryProvider,
      Provider<FlightNotAvailableViewModelsFactory> flightNotAvailableViewModelsFactoryProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    return new FlightViewModelsV2Factory_Factory(dateTimeViewModelFactoryProvider, planeInfoViewModelFactoryProvider, stopInfoViewModelFactoryProvider, tripFlightFinderProvider, allowedFlightHelperProvider, priceInfoHelperProvider, recommendedFlightFinderProvider, fareFamilyHelperProvider, remainingSeatInfoFactoryProvider, recommendationFactoryProvider, flightNotAvailableViewModelsFactoryProvider, bookingFeatureFlagProvider);
  }

  /**
   * Builds the instance straight from dependencies the caller already holds, with no providers.
   */
  public static FlightViewModelsV2Factory newFlightViewModelsV2Factory(
      FlightDateTimeViewModelFactory dateTimeViewModelFactory,
      FlightPlaneInfoViewModelFactory planeInfoViewModelFactory,
      FlightStopInfoViewModelFactory stopInfoViewModelFactory, TripFlightFinder tripFlightFinder,
      AllowedFlightHelper allowedFlightHelper, PriceInfoHelper priceInfoHelper,
      RecommendedFlightFinder recommendedFlightFinder, FareFamilyHelper fareFamilyHelper,
      Object remainingSeatInfoFactory,
      Object recommendationFactory,
      FlightNotAvailableViewModelsFactory flightNotAvailableViewModelsFactory,
      BookingFeatureFlag bookingFeatureFlag) {
    // remainingSeatInfoFactory and recommendationFactory arrive typed as Object and are cast here.
    // Passing any other type compiles but throws ClassCastException on this line; null passes the
    // cast unchanged.
    return new FlightViewModelsV2Factory(dateTimeViewModelFactory, planeInfoViewModelFactory, stopInfoViewModelFactory, tripFlightFinder, allowedFlightHelper, priceInfoHelper, recommendedFlightFinder, fareFamilyHelper, (RemainingSeatInfoFactory) remainingSeatInfoFactory, (RecommendationFactory) recommendationFactory, flightNotAvailableViewModelsFactory, bookingFeatureFlag);
  }
}
