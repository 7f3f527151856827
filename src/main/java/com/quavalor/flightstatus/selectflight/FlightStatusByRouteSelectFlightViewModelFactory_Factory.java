/*
 * Supplies view model factories to dependency injection. Because there are no dependencies, create
 * returns one shared instance of this class. get, provideInstance and the last static method each
 * build a new view model factory on every call.
 */
package com.quavalor.flightstatus.selectflight;

import dagger.internal.Factory;

public final class FlightStatusByRouteSelectFlightViewModelFactory_Factory implements Factory<FlightStatusByRouteSelectFlightViewModelFactory> {
  private static final FlightStatusByRouteSelectFlightViewModelFactory_Factory INSTANCE = new FlightStatusByRouteSelectFlightViewModelFactory_Factory();

  @Override
  public FlightStatusByRouteSelectFlightViewModelFactory get() {
    return provideInstance();
  }

  public static FlightStatusByRouteSelectFlightViewModelFactory provideInstance() {
    return new FlightStatusByRouteSelectFlightViewModelFactory();
  }

  public static FlightStatusByRouteSelectFlightViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static FlightStatusByRouteSelectFlightViewModelFactory newFlightStatusByRouteSelectFlightViewModelFactory() {
    return new FlightStatusByRouteSelectFlightViewModelFactory();
  }
}
