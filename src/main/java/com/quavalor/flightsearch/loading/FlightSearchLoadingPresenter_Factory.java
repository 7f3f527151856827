/*
 * Creates FlightSearchLoadingPresenter instances from ten dependency providers. An instance built
 * with create keeps the providers, and each get call fetches one value from every provider and
 * builds a fresh presenter through provideInstance. Two static methods skip the instance:
 * provideInstance takes providers, and newFlightSearchLoadingPresenter takes the dependencies
 * themselves. Arguments always pass in the presenter constructor's parameter order, which must be
 * kept in step if that constructor changes.
 */
package com.quavalor.flightsearch.loading;

import com.quavalor.database.flightsearch.RecentFlightSearchStore;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearch.FlexibleDatesRequestFactory;
import com.quavalor.flightsearch.FlightSearchInputFactory;
import com.quavalor.flightsearch.FlightSearchScopeManager;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegmentModelMapper;
import com.quavalor.flightsearchresults.FlightSearchResultProvider;
import com.quavalor.msl.flights.FlightsService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements Factory so the presenter can be requested as a Provider; get is the only instance
 * method besides the constructor.
 */
public final class FlightSearchLoadingPresenter_Factory
    implements Factory<FlightSearchLoadingPresenter> {

  /**
   * Each field keeps a provider unopened until get runs; the fields follow the presenter's
   * constructor parameters one for one.
   */
  private final Provider<FlightsService> flightsServiceProvider;

  private final Provider<FlexibleDatesRequestFactory> flexibleDatesRequestFactoryProvider;

  /**
   * Holds a Provider of FlightSearchResultProvider, not the result provider itself, despite
   * sharing the presenter field's name.
   */
  private final Provider<FlightSearchResultProvider> flightSearchResultProvider;

  private final Provider<FlightSearchInputFactory> flightSearchInputFactoryProvider;

  private final Provider<FlightSearchScopeManager> scopeManagerProvider;

  private final Provider<RecentFlightSearchStore> recentFlightSearchStoreProvider;

  private final Provider<RecentFlightSearchFactory> recentFlightSearchFactoryProvider;

  private final Provider<FlexibleDatesTripSegmentModelMapper>
      flexibleDatesTripSegmentModelMapperProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Stores the providers only; no dependency is requested during construction.
   */
  public FlightSearchLoadingPresenter_Factory(
      Provider<FlightsService> flightsServiceProvider,
      Provider<FlexibleDatesRequestFactory> flexibleDatesRequestFactoryProvider,
      Provider<FlightSearchResultProvider> flightSearchResultProvider,
      Provider<FlightSearchInputFactory> flightSearchInputFactoryProvider,
      Provider<FlightSearchScopeManager> scopeManagerProvider,
      Provider<RecentFlightSearchStore> recentFlightSearchStoreProvider,
      Provider<RecentFlightSearchFactory> recentFlightSearchFactoryProvider,
      Provider<FlexibleDatesTripSegmentModelMapper> flexibleDatesTripSegmentModelMapperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Plain field assignments: a null provider is stored as given and would only fail at the first
    // get.
    this.flightsServiceProvider = flightsServiceProvider;
    this.flexibleDatesRequestFactoryProvider = flexibleDatesRequestFactoryProvider;
    this.flightSearchResultProvider = flightSearchResultProvider;
    this.flightSearchInputFactoryProvider = flightSearchInputFactoryProvider;
    this.scopeManagerProvider = scopeManagerProvider;
    this.recentFlightSearchStoreProvider = recentFlightSearchStoreProvider;
    this.recentFlightSearchFactoryProvider = recentFlightSearchFactoryProvider;
    this.flexibleDatesTripSegmentModelMapperProvider = flexibleDatesTripSegmentModelMapperProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Never caches the presenter. Every call builds a new one, which receives whatever each provider
   * returns at that moment, so scoping is left to the providers.
   */
  @Override
  public FlightSearchLoadingPresenter get() {
    // Delegates to the static provideInstance so the instance path and the static path build
    // presenters identically.
    return provideInstance(
        flightsServiceProvider,
        flexibleDatesRequestFactoryProvider,
        flightSearchResultProvider,
        flightSearchInputFactoryProvider,
        scopeManagerProvider,
        recentFlightSearchStoreProvider,
        recentFlightSearchFactoryProvider,
        flexibleDatesTripSegmentModelMapperProvider,
        bookingFeatureFlagProvider,
        compositeDisposableProvider);
  }

  /**
   * Calls get once on each provider in constructor order and passes the results straight to the
   * presenter constructor. Example: two calls produce two presenters, and a provider that returns
   * new objects gives each presenter its own CompositeDisposable.
   */
  public static FlightSearchLoadingPresenter provideInstance(
      Provider<FlightsService> flightsServiceProvider,
      Provider<FlexibleDatesRequestFactory> flexibleDatesRequestFactoryProvider,
      Provider<FlightSearchResultProvider> flightSearchResultProvider,
      Provider<FlightSearchInputFactory> flightSearchInputFactoryProvider,
      Provider<FlightSearchScopeManager> scopeManagerProvider,
      Provider<RecentFlightSearchStore> recentFlightSearchStoreProvider,
      Provider<RecentFlightSearchFactory> recentFlightSearchFactoryProvider,
      Provider<FlexibleDatesTripSegmentModelMapper> flexibleDatesTripSegmentModelMapperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FlightSearchLoadingPresenter(
        flightsServiceProvider.get(),
        flexibleDatesRequestFactoryProvider.get(),
        flightSearchResultProvider.get(),
        flightSearchInputFactoryProvider.get(),
        scopeManagerProvider.get(),
        recentFlightSearchStoreProvider.get(),
        recentFlightSearchFactoryProvider.get(),
        flexibleDatesTripSegmentModelMapperProvider.get(),
        bookingFeatureFlagProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It returns a new factory each time and,
   * like the constructor, does not touch the providers.
   */
  public static FlightSearchLoadingPresenter_Factory create(
      Provider<FlightsService> flightsServiceProvider,
      Provider<FlexibleDatesRequestFactory> flexibleDatesRequestFactoryProvider,
      Provider<FlightSearchResultProvider> flightSearchResultProvider,
      Provider<FlightSearchInputFactory> flightSearchInputFactoryProvider,
      Provider<FlightSearchScopeManager> scopeManagerProvider,
      Provider<RecentFlightSearchStore> recentFlightSearchStoreProvider,
      Provider<RecentFlightSearchFactory> recentFlightSearchFactoryProvider,
      Provider<FlexibleDatesTripSegmentModelMapper> flexibleDatesTripSegmentModelMapperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Argument order matches the factory constructor, which in turn mirrors the presenter's
    // parameters.
    return new FlightSearchLoadingPresenter_Factory(
        flightsServiceProvider,
        flexibleDatesRequestFactoryProvider,
        flightSearchResultProvider,
        flightSearchInputFactoryProvider,
        scopeManagerProvider,
        recentFlightSearchStoreProvider,
        recentFlightSearchFactoryProvider,
        flexibleDatesTripSegmentModelMapperProvider,
        bookingFeatureFlagProvider,
        compositeDisposableProvider);
  }

  /**
   * Builds a presenter from already-resolved dependencies with no providers involved, for callers
   * that hold the objects themselves.
   */
  public static FlightSearchLoadingPresenter newFlightSearchLoadingPresenter(
      FlightsService flightsService,
      FlexibleDatesRequestFactory flexibleDatesRequestFactory,
      FlightSearchResultProvider flightSearchResultProvider,
      FlightSearchInputFactory flightSearchInputFactory,
      FlightSearchScopeManager scopeManager,
      RecentFlightSearchStore recentFlightSearchStore,
      RecentFlightSearchFactory recentFlightSearchFactory,
      FlexibleDatesTripSegmentModelMapper flexibleDatesTripSegmentModelMapper,
      BookingFeatureFlag bookingFeatureFlag,
      CompositeDisposable compositeDisposable) {
    return new FlightSearchLoadingPresenter(
        flightsService,
        flexibleDatesRequestFactory,
        flightSearchResultProvider,
        flightSearchInputFactory,
        scopeManager,
        recentFlightSearchStore,
        recentFlightSearchFactory,
        flexibleDatesTripSegmentModelMapper,
        bookingFeatureFlag,
        compositeDisposable);
  }
}
