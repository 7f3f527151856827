/*
 * Builds FlightSearchPresenter for dependency injection. The factory keeps one Provider per
 * constructor dependency, and each get() asks every provider for a value and passes the results,
 * in constructor order, into a new presenter. The static create builds the factory itself,
 * provideInstance performs the same construction from providers without a factory instance, and
 * newFlightSearchPresenter takes dependencies that are already resolved. Whether dependencies are
 * shared between presenters depends on the providers' own scopes, not on this class.
 */
package com.quavalor.booking.flightsearch;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.database.flightsearch.RecentFlightSearchStore;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginHelper;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.network.configurations.WebConfiguration;
import com.quavalor.recentsearch.RecentAirportStore;
import com.quavalor.support.preferences.OriginAirportFinder;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlightSearchPresenter_Factory implements Factory<FlightSearchPresenter> {
  /**
   * Providers are held rather than values, so each dependency is resolved again on every get().
   */
  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<OriginAirportFinder> originAirportFinderProvider;

  private final Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  private final Provider<FlightSearchFeatureFlag> flightSearchFeatureFlagProvider;

  private final Provider<RedemptionFlightSearchDeepLinkProvider> redemptionFlightSearchDeepLinkProvider;

  private final Provider<RecentFlightSearchStore> recentFlightSearchStoreProvider;

  private final Provider<AirportProvider> airportProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<WebConfiguration> webConfigurationProvider;

  private final Provider<RecentAirportStore> recentAirportStoreProvider;

  /**
   * The parameters follow the presenter constructor's order. A dependency added to the presenter
   * needs a matching provider here, in get, and in every static method.
   */
  public FlightSearchPresenter_Factory(Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<OriginAirportFinder> originAirportFinderProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<FlightSearchFeatureFlag> flightSearchFeatureFlagProvider,
      Provider<RedemptionFlightSearchDeepLinkProvider> redemptionFlightSearchDeepLinkProvider,
      Provider<RecentFlightSearchStore> recentFlightSearchStoreProvider,
      Provider<AirportProvider> airportProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<DateProvider> dateProvider, Provider<WebConfiguration> webConfigurationProvider,
      Provider<RecentAirportStore> recentAirportStoreProvider) {
    this.krisFlyerProvider = krisFlyerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.originAirportFinderProvider = originAirportFinderProvider;
    this.krisFlyerLoginHelperProvider = krisFlyerLoginHelperProvider;
    this.flightSearchFeatureFlagProvider = flightSearchFeatureFlagProvider;
    this.redemptionFlightSearchDeepLinkProvider = redemptionFlightSearchDeepLinkProvider;
    this.recentFlightSearchStoreProvider = recentFlightSearchStoreProvider;
    this.airportProvider = airportProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dateProvider = dateProvider;
    this.webConfigurationProvider = webConfigurationProvider;
    this.recentAirportStoreProvider = recentAirportStoreProvider;
  }

  /**
   * Each call returns a new presenter; nothing is cached.
   */
  @Override
  public FlightSearchPresenter get() {
    return provideInstance(krisFlyerProvider, compositeDisposableProvider,
        originAirportFinderProvider, krisFlyerLoginHelperProvider, flightSearchFeatureFlagProvider,
        redemptionFlightSearchDeepLinkProvider, recentFlightSearchStoreProvider, airportProvider,
        dateFormatterProvider, dateProvider, webConfigurationProvider, recentAirportStoreProvider);
  }

  /**
   * Providers are queried in constructor argument order. If one throws, no presenter is created.
   */
  public static FlightSearchPresenter provideInstance(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<OriginAirportFinder> originAirportFinderProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<FlightSearchFeatureFlag> flightSearchFeatureFlagProvider,
      Provider<RedemptionFlightSearchDeepLinkProvider> redemptionFlightSearchDeepLinkProvider,
      Provider<RecentFlightSearchStore> recentFlightSearchStoreProvider,
      Provider<AirportProvider> airportProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<DateProvider> dateProvider, Provider<WebConfiguration> webConfigurationProvider,
      Provider<RecentAirportStore> recentAirportStoreProvider) {
    // These arguments mirror FlightSearchPresenter's constructor parameters one for one.
    return new FlightSearchPresenter(krisFlyerProvider.get(), compositeDisposableProvider.get(),
        originAirportFinderProvider.get(), krisFlyerLoginHelperProvider.get(),
        flightSearchFeatureFlagProvider.get(), redemptionFlightSearchDeepLinkProvider.get(),
        recentFlightSearchStoreProvider.get(), airportProvider.get(), dateFormatterProvider.get(),
        dateProvider.get(), webConfigurationProvider.get(), recentAirportStoreProvider.get());
  }

  /**
   * This only wraps the providers; no dependency is resolved until get() is called.
   */
  public static FlightSearchPresenter_Factory create(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<OriginAirportFinder> originAirportFinderProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<FlightSearchFeatureFlag> flightSearchFeatureFlagProvider,
      Provider<RedemptionFlightSearchDeepLinkProvider> redemptionFlightSearchDeepLinkProvider,
      Provider<RecentFlightSearchStore> recentFlightSearchStoreProvider,
      Provider<AirportProvider> airportProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<DateProvider> dateProvider, Provider<WebConfiguration> webConfigurationProvider,
      Provider<RecentAirportStore> recentAirportStoreProvider) {
    return new FlightSearchPresenter_Factory(krisFlyerProvider, compositeDisposableProvider,
        originAirportFinderProvider, krisFlyerLoginHelperProvider, flightSearchFeatureFlagProvider,
        redemptionFlightSearchDeepLinkProvider, recentFlightSearchStoreProvider, airportProvider,
        dateFormatterProvider, dateProvider, webConfigurationProvider, recentAirportStoreProvider);
  }

  public static FlightSearchPresenter newFlightSearchPresenter(KrisFlyerProvider krisFlyerProvider,
      CompositeDisposable compositeDisposable, OriginAirportFinder originAirportFinder,
      KrisFlyerLoginHelper krisFlyerLoginHelper,
      FlightSearchFeatureFlag flightSearchFeatureFlag,
      RedemptionFlightSearchDeepLinkProvider redemptionFlightSearchDeepLinkProvider,
      RecentFlightSearchStore recentFlightSearchStore, AirportProvider airportProvider,
      DateFormatter dateFormatter, DateProvider dateProvider, WebConfiguration webConfiguration,
      RecentAirportStore recentAirportStore) {
    // The presenter is built directly from the given instances, with no provider involved.
    return new FlightSearchPresenter(krisFlyerProvider, compositeDisposable, originAirportFinder,
        krisFlyerLoginHelper, flightSearchFeatureFlag, redemptionFlightSearchDeepLinkProvider,
        recentFlightSearchStore, airportProvider, dateFormatter, dateProvider, webConfiguration,
        recentAirportStore);
  }
}
