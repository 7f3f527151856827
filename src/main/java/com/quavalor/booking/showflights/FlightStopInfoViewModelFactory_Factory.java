/*
 * Supplies FlightStopInfoViewModelFactory instances to Dagger from a single
 * FlightStopTypeFormatter provider, resolved on each get. create stores the provider, and
 * provideInstance and newFlightStopInfoViewModelFactory are static routes to the same constructor.
 */
package com.quavalor.booking.showflights;

import com.quavalor.booking.FlightStopTypeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStopInfoViewModelFactory_Factory implements Factory<FlightStopInfoViewModelFactory> {
  private final Provider<FlightStopTypeFormatter> stopTypeFormatterProvider;

  public FlightStopInfoViewModelFactory_Factory(
      Provider<FlightStopTypeFormatter> stopTypeFormatterProvider) {
    this.stopTypeFormatterProvider = stopTypeFormatterProvider;
  }

  @Override
  public FlightStopInfoViewModelFactory get() {
    // Routes through provideInstance so every construction path resolves the formatter the same
    // way.
    return provideInstance(stopTypeFormatterProvider);
  }

  public static FlightStopInfoViewModelFactory provideInstance(
      Provider<FlightStopTypeFormatter> stopTypeFormatterProvider) {
    // The provider is consulted once per call; whether repeated calls share one formatter depends
    // on the provider's binding.
    return new FlightStopInfoViewModelFactory(stopTypeFormatterProvider.get());
  }

  public static FlightStopInfoViewModelFactory_Factory create(
      Provider<FlightStopTypeFormatter> stopTypeFormatterProvider) {
    return new FlightStopInfoViewModelFactory_Factory(stopTypeFormatterProvider);
  }

  public static FlightStopInfoViewModelFactory newFlightStopInfoViewModelFactory(FlightStopTypeFormatter stopTypeFormatter) {
    // Used when the formatter is already at hand, so no provider is involved.
    return new FlightStopInfoViewModelFactory(stopTypeFormatter);
  }
}
