/*
 * Dagger factory for the view-model factory, which has no dependencies, so one shared factory
 * instance serves every caller of create.
 */
package com.quavalor.flightstatus.selectcity;

import dagger.internal.Factory;

public final class FlightStatusByFlightNumberSelectCityViewModelFactory_Factory
    implements Factory<FlightStatusByFlightNumberSelectCityViewModelFactory> {
  private static final FlightStatusByFlightNumberSelectCityViewModelFactory_Factory INSTANCE =
      new FlightStatusByFlightNumberSelectCityViewModelFactory_Factory();

  @Override
  public FlightStatusByFlightNumberSelectCityViewModelFactory get() {
    return provideInstance();
  }

  public static FlightStatusByFlightNumberSelectCityViewModelFactory provideInstance() {
    // Each get still builds a new FlightStatusByFlightNumberSelectCityViewModelFactory; only this
    // factory object is shared.
    return new FlightStatusByFlightNumberSelectCityViewModelFactory();
  }

  public static FlightStatusByFlightNumberSelectCityViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static FlightStatusByFlightNumberSelectCityViewModelFactory
      newFlightStatusByFlightNumberSelectCityViewModelFactory() {
    return new FlightStatusByFlightNumberSelectCityViewModelFactory();
  }
}
