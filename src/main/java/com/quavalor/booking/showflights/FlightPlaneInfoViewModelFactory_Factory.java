/*
 * Supplies FlightPlaneInfoViewModelFactory instances to Dagger, resolving a FlightNumberFormatter
 * and a CarrierIconMapper from the stored providers on every get. create wraps the two providers
 * once. provideInstance builds the same object statically from providers, and
 * newFlightPlaneInfoViewModelFactory builds it from objects that are already built.
 */
package com.quavalor.booking.showflights;

import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.FlightNumberFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightPlaneInfoViewModelFactory_Factory implements Factory<FlightPlaneInfoViewModelFactory> {
  private final Provider<FlightNumberFormatter> flightNumberFormatterProvider;

  private final Provider<CarrierIconMapper> carrierIconMapperProvider;

  public FlightPlaneInfoViewModelFactory_Factory(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<CarrierIconMapper> carrierIconMapperProvider) {
    this.flightNumberFormatterProvider = flightNumberFormatterProvider;
    this.carrierIconMapperProvider = carrierIconMapperProvider;
  }

  @Override
  public FlightPlaneInfoViewModelFactory get() {
    // Delegates to the static method, so the instance path and the static path construct the
    // object identically.
    return provideInstance(flightNumberFormatterProvider, carrierIconMapperProvider);
  }

  public static FlightPlaneInfoViewModelFactory provideInstance(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<CarrierIconMapper> carrierIconMapperProvider) {
    // The formatter provider is resolved before the icon mapper provider, matching the
    // constructor's parameter order.
    return new FlightPlaneInfoViewModelFactory(flightNumberFormatterProvider.get(), carrierIconMapperProvider.get());
  }

  public static FlightPlaneInfoViewModelFactory_Factory create(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<CarrierIconMapper> carrierIconMapperProvider) {
    return new FlightPlaneInfoViewModelFactory_Factory(flightNumberFormatterProvider, carrierIconMapperProvider);
  }

  public static FlightPlaneInfoViewModelFactory newFlightPlaneInfoViewModelFactory(FlightNumberFormatter flightNumberFormatter, CarrierIconMapper carrierIconMapper) {
    // Bypasses providers for callers holding both dependencies; it is equivalent to calling the
    // injected constructor directly.
    return new FlightPlaneInfoViewModelFactory(flightNumberFormatter, carrierIconMapper);
  }
}
