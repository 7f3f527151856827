/*
 * Dagger factory for FlightStatusFlightNumberRequestFactory, which has no dependencies, so one
 * shared factory object serves every caller.
 */
package com.quavalor.flightstatus;

import dagger.internal.Factory;

public final class FlightStatusFlightNumberRequestFactory_Factory
    implements Factory<FlightStatusFlightNumberRequestFactory> {
  private static final FlightStatusFlightNumberRequestFactory_Factory INSTANCE =
      new FlightStatusFlightNumberRequestFactory_Factory();

  @Override
  public FlightStatusFlightNumberRequestFactory get() {
    // Returns a new object on each call; nothing here caches or scopes it.
    return provideInstance();
  }

  public static FlightStatusFlightNumberRequestFactory provideInstance() {
    return new FlightStatusFlightNumberRequestFactory();
  }

  public static FlightStatusFlightNumberRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static FlightStatusFlightNumberRequestFactory newFlightStatusFlightNumberRequestFactory() {
    return new FlightStatusFlightNumberRequestFactory();
  }
}
