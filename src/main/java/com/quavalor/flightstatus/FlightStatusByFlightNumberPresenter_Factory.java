/*
 * Dagger Factory for FlightStatusByFlightNumberPresenter, built over five Providers in constructor
 * argument order. get delegates to provideInstance, which resolves every provider and builds a new
 * presenter on each call. create only wraps the providers, and
 * newFlightStatusByFlightNumberPresenter builds from ready objects.
 */
package com.quavalor.flightstatus;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeProvider;
import com.quavalor.msl.flightstatus.FlightStatusService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlightStatusByFlightNumberPresenter_Factory implements Factory<FlightStatusByFlightNumberPresenter> {
  private final Provider<FlightStatusFlightNumberRequestFactory> requestFactoryProvider;

  private final Provider<FlightStatusService> flightStatusServiceProvider;

  /**
   * Each presenter receives whatever CompositeDisposable this binding supplies. The presenter
   * clears it on detach rather than disposing it.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Holds the Provider of DateTimeProvider despite lacking the Provider suffix the other fields
   * have.
   */
  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public FlightStatusByFlightNumberPresenter_Factory(
      Provider<FlightStatusFlightNumberRequestFactory> requestFactoryProvider,
      Provider<FlightStatusService> flightStatusServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.flightStatusServiceProvider = flightStatusServiceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public FlightStatusByFlightNumberPresenter get() {
    return provideInstance(
        requestFactoryProvider,
        flightStatusServiceProvider,
        compositeDisposableProvider,
        dateTimeProvider,
        dateFormatterProvider);
  }

  public static FlightStatusByFlightNumberPresenter provideInstance(
      Provider<FlightStatusFlightNumberRequestFactory> requestFactoryProvider,
      Provider<FlightStatusService> flightStatusServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // The argument order must match the presenter constructor: request factory, service,
    // disposable container, time provider, then formatter.
    return new FlightStatusByFlightNumberPresenter(
        requestFactoryProvider.get(),
        flightStatusServiceProvider.get(),
        compositeDisposableProvider.get(),
        dateTimeProvider.get(),
        dateFormatterProvider.get());
  }

  public static FlightStatusByFlightNumberPresenter_Factory create(
      Provider<FlightStatusFlightNumberRequestFactory> requestFactoryProvider,
      Provider<FlightStatusService> flightStatusServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new FlightStatusByFlightNumberPresenter_Factory(
        requestFactoryProvider,
        flightStatusServiceProvider,
        compositeDisposableProvider,
        dateTimeProvider,
        dateFormatterProvider);
  }

  /**
   * The request factory parameter is typed Object and cast back below, so passing any other type
   * fails with ClassCastException.
   */
  public static FlightStatusByFlightNumberPresenter newFlightStatusByFlightNumberPresenter(
      Object requestFactory,
      FlightStatusService flightStatusService,
      CompositeDisposable compositeDisposable,
      DateTimeProvider dateTimeProvider,
      DateFormatter dateFormatter) {
    return new FlightStatusByFlightNumberPresenter(
        (FlightStatusFlightNumberRequestFactory) requestFactory,
        flightStatusService,
        compositeDisposable,
        dateTimeProvider,
        dateFormatter);
  }
}
