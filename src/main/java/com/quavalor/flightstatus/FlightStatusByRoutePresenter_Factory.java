/*
 * Builds FlightStatusByRoutePresenter instances for the dependency-injection graph. Each get call
 * asks all five providers for a value and constructs a new presenter, so this class caches no
 * presenter; whether the providers return shared objects is up to them. create only wraps the
 * providers. newFlightStatusByRoutePresenter builds a presenter directly from ready values.
 */
package com.quavalor.flightstatus;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeProvider;
import com.quavalor.msl.flightstatus.FlightStatusService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlightStatusByRoutePresenter_Factory implements Factory<FlightStatusByRoutePresenter> {
  /**
   * One provider for each presenter constructor parameter, stored in the same order as that
   * constructor.
   */
  private final Provider<FlightStatusRouteRequestFactory> flightStatusRouteRequestFactorProvider;

  private final Provider<FlightStatusService> flightStatusServiceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public FlightStatusByRoutePresenter_Factory(
      Provider<FlightStatusRouteRequestFactory> flightStatusRouteRequestFactorProvider,
      Provider<FlightStatusService> flightStatusServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.flightStatusRouteRequestFactorProvider = flightStatusRouteRequestFactorProvider;
    this.flightStatusServiceProvider = flightStatusServiceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public FlightStatusByRoutePresenter get() {
    // Delegates to the static method so that instance and static callers share one construction
    // path.
    return provideInstance(flightStatusRouteRequestFactorProvider, flightStatusServiceProvider, compositeDisposableProvider, dateTimeProvider, dateFormatterProvider);
  }

  public static FlightStatusByRoutePresenter provideInstance(
      Provider<FlightStatusRouteRequestFactory> flightStatusRouteRequestFactorProvider,
      Provider<FlightStatusService> flightStatusServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // Providers are resolved in the order of the presenter's constructor parameters, so each
    // presenter gets fresh values from all five providers.
    return new FlightStatusByRoutePresenter(flightStatusRouteRequestFactorProvider.get(), flightStatusServiceProvider.get(), compositeDisposableProvider.get(), dateTimeProvider.get(), dateFormatterProvider.get());
  }

  public static FlightStatusByRoutePresenter_Factory create(
      Provider<FlightStatusRouteRequestFactory> flightStatusRouteRequestFactorProvider,
      Provider<FlightStatusService> flightStatusServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // Stores the providers without resolving any of them; nothing is built until get runs.
    return new FlightStatusByRoutePresenter_Factory(flightStatusRouteRequestFactorProvider, flightStatusServiceProvider, compositeDisposableProvider, dateTimeProvider, dateFormatterProvider);
  }

  public static FlightStatusByRoutePresenter newFlightStatusByRoutePresenter(
      FlightStatusRouteRequestFactory flightStatusRouteRequestFactor,
      FlightStatusService flightStatusService, CompositeDisposable compositeDisposable,
      DateTimeProvider dateTimeProvider, DateFormatter dateFormatter) {
    // Skips the providers altogether, for callers that already hold the five values.
    return new FlightStatusByRoutePresenter(flightStatusRouteRequestFactor, flightStatusService, compositeDisposable, dateTimeProvider, dateFormatter);
  }
}
