/*
 * Builds FlightSelectionPresenterV2 instances for Dagger from one provider per constructor
 * dependency. get() defers to provideInstance, which asks every provider for a value at that
 * moment, so each call yields a new presenter whose collaborators are only as shared as their
 * providers make them. create() wraps a set of providers in a new factory, while
 * newFlightSelectionPresenterV2 builds a presenter straight from ready instances. Argument order
 * in every method must match the presenter constructor: booking session, trip finder,
 * recommendation finder, flights service, request factory, fare mapper, model converter, feature
 * flag, then the disposable container.
 */
package com.quavalor.booking.flightselection;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.flightsearch.FareDetailModelMapper;
import com.quavalor.booking.showflights.CurrentTripFinder;
import com.quavalor.booking.showflights.FlightModelConverterV2;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.flights.FlightsService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlightSelectionPresenterV2_Factory implements Factory<FlightSelectionPresenterV2> {
  /**
   * Supplies the booking session that the presenter reads segments from and writes picks and
   * summary results to.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<CurrentTripFinder> currentTripFinderProvider;

  private final Provider<RecommendationIdFinder> recommendationIdFinderProvider;

  private final Provider<FlightsService> flightsServiceProvider;

  private final Provider<TripSummaryRequestFactory> tripSummaryRequestFactoryProvider;

  private final Provider<FareDetailModelMapper> fareDetailModelMapperProvider;

  private final Provider<FlightModelConverterV2> flightModelConverterV2Provider;

  /**
   * Supplies the flag that decides which summary endpoint the presenter calls.
   */
  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  /**
   * Supplies the container a presenter keeps for its whole life and clears on every pause.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Stores providers only; nothing is created until get() runs.
   */
  public FlightSelectionPresenterV2_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<CurrentTripFinder> currentTripFinderProvider,
      Provider<RecommendationIdFinder> recommendationIdFinderProvider,
      Provider<FlightsService> flightsServiceProvider,
      Provider<TripSummaryRequestFactory> tripSummaryRequestFactoryProvider,
      Provider<FareDetailModelMapper> fareDetailModelMapperProvider,
      Provider<FlightModelConverterV2> flightModelConverterV2Provider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.currentTripFinderProvider = currentTripFinderProvider;
    this.recommendationIdFinderProvider = recommendationIdFinderProvider;
    this.flightsServiceProvider = flightsServiceProvider;
    this.tripSummaryRequestFactoryProvider = tripSummaryRequestFactoryProvider;
    this.fareDetailModelMapperProvider = fareDetailModelMapperProvider;
    this.flightModelConverterV2Provider = flightModelConverterV2Provider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FlightSelectionPresenterV2 get() {
    // Each call builds a new presenter; the factory caches no instance.
    return provideInstance(bookingSessionProvider, currentTripFinderProvider, recommendationIdFinderProvider, flightsServiceProvider, tripSummaryRequestFactoryProvider, fareDetailModelMapperProvider, flightModelConverterV2Provider, bookingFeatureFlagProvider, compositeDisposableProvider);
  }

  public static FlightSelectionPresenterV2 provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<CurrentTripFinder> currentTripFinderProvider,
      Provider<RecommendationIdFinder> recommendationIdFinderProvider,
      Provider<FlightsService> flightsServiceProvider,
      Provider<TripSummaryRequestFactory> tripSummaryRequestFactoryProvider,
      Provider<FareDetailModelMapper> fareDetailModelMapperProvider,
      Provider<FlightModelConverterV2> flightModelConverterV2Provider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each provider's get() is called here, in constructor order.
    return new FlightSelectionPresenterV2(bookingSessionProvider.get(), currentTripFinderProvider.get(), recommendationIdFinderProvider.get(), flightsServiceProvider.get(), tripSummaryRequestFactoryProvider.get(), fareDetailModelMapperProvider.get(), flightModelConverterV2Provider.get(), bookingFeatureFlagProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * A new factory is made per call because each one holds its own providers.
   */
  public static FlightSelectionPresenterV2_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<CurrentTripFinder> currentTripFinderProvider,
      Provider<RecommendationIdFinder> recommendationIdFinderProvider,
      Provider<FlightsService> flightsServiceProvider,
      Provider<TripSummaryRequestFactory> tripSummaryRequestFactoryProvider,
      Provider<FareDetailModelMapper> fareDetailModelMapperProvider,
      Provider<FlightModelConverterV2> flightModelConverterV2Provider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FlightSelectionPresenterV2_Factory(bookingSessionProvider, currentTripFinderProvider, recommendationIdFinderProvider, flightsServiceProvider, tripSummaryRequestFactoryProvider, fareDetailModelMapperProvider, flightModelConverterV2Provider, bookingFeatureFlagProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter straight from instances the caller already holds, with no providers
   * involved.
   */
  public static FlightSelectionPresenterV2 newFlightSelectionPresenterV2(
      BookingSessionProvider bookingSessionProvider, CurrentTripFinder currentTripFinder,
      RecommendationIdFinder recommendationIdFinder, FlightsService flightsService,
      TripSummaryRequestFactory tripSummaryRequestFactory, FareDetailModelMapper fareDetailModelMapper,
      FlightModelConverterV2 flightModelConverterV2, BookingFeatureFlag bookingFeatureFlag,
      CompositeDisposable compositeDisposable) {
    return new FlightSelectionPresenterV2(bookingSessionProvider, currentTripFinder, recommendationIdFinder, flightsService, tripSummaryRequestFactory, fareDetailModelMapper, flightModelConverterV2, bookingFeatureFlag, compositeDisposable);
  }
}
