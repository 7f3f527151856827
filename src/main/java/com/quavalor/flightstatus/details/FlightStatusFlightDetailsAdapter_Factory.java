/*
 * Supplies FlightStatusFlightDetailsAdapter to Dagger, resolving its FlightNumberFormatter from
 * the provider on each request. get() and provideInstance create a new adapter on every call, so
 * two injections receive two separate adapters. newFlightStatusFlightDetailsAdapter builds one
 * from a formatter the caller already holds.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.baseui.FlightNumberFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusFlightDetailsAdapter_Factory implements Factory<FlightStatusFlightDetailsAdapter> {
  private final Provider<FlightNumberFormatter> flightNumberFormatterProvider;

  public FlightStatusFlightDetailsAdapter_Factory(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider) {
    this.flightNumberFormatterProvider = flightNumberFormatterProvider;
  }

  @Override
  public FlightStatusFlightDetailsAdapter get() {
    return provideInstance(flightNumberFormatterProvider);
  }

  public static FlightStatusFlightDetailsAdapter provideInstance(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider) {
    // Each call constructs a fresh adapter, which starts with an empty model list.
    return new FlightStatusFlightDetailsAdapter(flightNumberFormatterProvider.get());
  }

  public static FlightStatusFlightDetailsAdapter_Factory create(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider) {
    return new FlightStatusFlightDetailsAdapter_Factory(flightNumberFormatterProvider);
  }

  public static FlightStatusFlightDetailsAdapter newFlightStatusFlightDetailsAdapter(
      FlightNumberFormatter flightNumberFormatter) {
    return new FlightStatusFlightDetailsAdapter(flightNumberFormatter);
  }
}
