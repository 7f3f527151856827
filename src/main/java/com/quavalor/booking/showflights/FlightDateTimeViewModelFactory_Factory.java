/*
 * Supplies FlightDateTimeViewModelFactory to Dagger from a provider of
 * FlightDepartureArrivalDateFormatter. create() stores the provider, and each get() call resolves
 * it through provideInstance and builds a new factory. newFlightDateTimeViewModelFactory accepts a
 * formatter that is already built. The formatter is fetched when get() runs, not when the factory
 * is created.
 */
package com.quavalor.booking.showflights;

import com.quavalor.booking.FlightDepartureArrivalDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightDateTimeViewModelFactory_Factory implements Factory<FlightDateTimeViewModelFactory> {
  private final Provider<FlightDepartureArrivalDateFormatter> departureArrivalDateFormatterProvider;

  public FlightDateTimeViewModelFactory_Factory(Provider<FlightDepartureArrivalDateFormatter> departureArrivalDateFormatterProvider) {
    this.departureArrivalDateFormatterProvider = departureArrivalDateFormatterProvider;
  }

  @Override
  public FlightDateTimeViewModelFactory get() {
    // Shares its construction path with the static provideInstance.
    return provideInstance(departureArrivalDateFormatterProvider);
  }

  public static FlightDateTimeViewModelFactory provideInstance(Provider<FlightDepartureArrivalDateFormatter> departureArrivalDateFormatterProvider) {
    // Calls get() on the provider each time, so it creates a separate view model factory on each
    // request.
    return new FlightDateTimeViewModelFactory(departureArrivalDateFormatterProvider.get());
  }

  public static FlightDateTimeViewModelFactory_Factory create(Provider<FlightDepartureArrivalDateFormatter> departureArrivalDateFormatterProvider) {
    return new FlightDateTimeViewModelFactory_Factory(departureArrivalDateFormatterProvider);
  }

  public static FlightDateTimeViewModelFactory newFlightDateTimeViewModelFactory(FlightDepartureArrivalDateFormatter departureArrivalDateFormatter) {
    return new FlightDateTimeViewModelFactory(departureArrivalDateFormatter);
  }
}
