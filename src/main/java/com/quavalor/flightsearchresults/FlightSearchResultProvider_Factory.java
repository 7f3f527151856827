/*
 * Dagger Factory that builds FlightSearchResultProvider from four Providers, one per constructor
 * argument. A factory made by create only stores the providers. Each get calls provideInstance,
 * which pulls a value from every provider and passes them to the constructor, so nothing is cached
 * here. newFlightSearchResultProvider skips providers and builds directly from ready objects.
 */
package com.quavalor.flightsearchresults;

import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.flights.FlightsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSearchResultProvider_Factory implements Factory<FlightSearchResultProvider> {
  /**
   * The providers are only stored here; none is asked for a value until get is called.
   */
  private final Provider<FlightsService> flightsServiceProvider;

  private final Provider<FlightSearchRequestFactory> requestFactoryProvider;

  private final Provider<FlightSearchResultModelMapperV3> resultModelMapperV3Provider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  public FlightSearchResultProvider_Factory(
      Provider<FlightsService> flightsServiceProvider,
      Provider<FlightSearchRequestFactory> requestFactoryProvider,
      Provider<FlightSearchResultModelMapperV3> resultModelMapperV3Provider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    this.flightsServiceProvider = flightsServiceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.resultModelMapperV3Provider = resultModelMapperV3Provider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
  }

  @Override
  public FlightSearchResultProvider get() {
    // Every call builds a new FlightSearchResultProvider, resolving all four dependencies again.
    return provideInstance(
        flightsServiceProvider,
        requestFactoryProvider,
        resultModelMapperV3Provider,
        bookingFeatureFlagProvider);
  }

  public static FlightSearchResultProvider provideInstance(
      Provider<FlightsService> flightsServiceProvider,
      Provider<FlightSearchRequestFactory> requestFactoryProvider,
      Provider<FlightSearchResultModelMapperV3> resultModelMapperV3Provider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    // The providers are called in constructor argument order; if any of them throws, no instance
    // is built.
    return new FlightSearchResultProvider(
        flightsServiceProvider.get(),
        requestFactoryProvider.get(),
        resultModelMapperV3Provider.get(),
        bookingFeatureFlagProvider.get());
  }

  public static FlightSearchResultProvider_Factory create(
      Provider<FlightsService> flightsServiceProvider,
      Provider<FlightSearchRequestFactory> requestFactoryProvider,
      Provider<FlightSearchResultModelMapperV3> resultModelMapperV3Provider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    return new FlightSearchResultProvider_Factory(
        flightsServiceProvider,
        requestFactoryProvider,
        resultModelMapperV3Provider,
        bookingFeatureFlagProvider);
  }

  /**
   * The request factory parameter is typed Object and cast back here, so passing anything other
   * than a FlightSearchRequestFactory fails with ClassCastException.
   */
  public static FlightSearchResultProvider newFlightSearchResultProvider(
      FlightsService flightsService,
      Object flightSearchRequestFactory,
      FlightSearchResultModelMapperV3 flightSearchResultModelMapperV3,
      BookingFeatureFlag bookingFeatureFlag) {
    return new FlightSearchResultProvider(
        flightsService,
        (FlightSearchRequestFactory) flightSearchRequestFactory,
        flightSearchResultModelMapperV3,
        bookingFeatureFlag);
  }
}
