/*
 * Builds the adapter for injection from two formatter providers. get and provideInstance resolve
 * both providers and construct a new adapter on every call. create only wraps the providers, and
 * newFlightStatusByFlightNumberSelectCityAdapter takes formatters that are already built.
 */
package com.quavalor.flightstatus.selectcity;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.FlightNumberFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusByFlightNumberSelectCityAdapter_Factory implements Factory<FlightStatusByFlightNumberSelectCityAdapter> {
  private final Provider<FlightNumberFormatter> flightNumberFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public FlightStatusByFlightNumberSelectCityAdapter_Factory(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.flightNumberFormatterProvider = flightNumberFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public FlightStatusByFlightNumberSelectCityAdapter get() {
    // Every get call returns a new adapter, so any sharing of one adapter has to come from the
    // scope that wraps this factory.
    return provideInstance(flightNumberFormatterProvider, dateFormatterProvider);
  }

  public static FlightStatusByFlightNumberSelectCityAdapter provideInstance(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new FlightStatusByFlightNumberSelectCityAdapter(flightNumberFormatterProvider.get(), dateFormatterProvider.get());
  }

  public static FlightStatusByFlightNumberSelectCityAdapter_Factory create(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new FlightStatusByFlightNumberSelectCityAdapter_Factory(flightNumberFormatterProvider, dateFormatterProvider);
  }

  public static FlightStatusByFlightNumberSelectCityAdapter newFlightStatusByFlightNumberSelectCityAdapter(
      FlightNumberFormatter flightNumberFormatter, DateFormatter dateFormatter) {
    return new FlightStatusByFlightNumberSelectCityAdapter(flightNumberFormatter, dateFormatter);
  }
}
