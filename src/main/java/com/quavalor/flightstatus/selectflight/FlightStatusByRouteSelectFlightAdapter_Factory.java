/*
 * Dagger factory for the route flight adapter, wired to providers of its three formatters.
 */
package com.quavalor.flightstatus.selectflight;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.FlightNumberFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusByRouteSelectFlightAdapter_Factory
    implements Factory<FlightStatusByRouteSelectFlightAdapter> {
  /**
   * The providers are kept rather than their values, so formatters are fetched anew on each
   * adapter build.
   */
  private final Provider<FlightNumberFormatter> flightNumberFormatterProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public FlightStatusByRouteSelectFlightAdapter_Factory(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.flightNumberFormatterProvider = flightNumberFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public FlightStatusByRouteSelectFlightAdapter get() {
    // Each get builds a new adapter.
    return provideInstance(
        flightNumberFormatterProvider, dateTimeFormatterProvider, dateFormatterProvider);
  }

  public static FlightStatusByRouteSelectFlightAdapter provideInstance(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // Calls get on each provider in parameter order: flight number, date-time, then date.
    return new FlightStatusByRouteSelectFlightAdapter(
        flightNumberFormatterProvider.get(),
        dateTimeFormatterProvider.get(),
        dateFormatterProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static FlightStatusByRouteSelectFlightAdapter_Factory create(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new FlightStatusByRouteSelectFlightAdapter_Factory(
        flightNumberFormatterProvider, dateTimeFormatterProvider, dateFormatterProvider);
  }

  /**
   * Builds an adapter from formatters the caller already holds.
   */
  public static FlightStatusByRouteSelectFlightAdapter newFlightStatusByRouteSelectFlightAdapter(
      FlightNumberFormatter flightNumberFormatter,
      DateTimeFormatter dateTimeFormatter,
      DateFormatter dateFormatter) {
    return new FlightStatusByRouteSelectFlightAdapter(
        flightNumberFormatter, dateTimeFormatter, dateFormatter);
  }
}
