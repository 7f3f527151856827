/*
 * Dagger Factory for FlightNumberStyleValidator, which has no dependencies. create always returns
 * the one shared factory instance, while get, provideInstance and newFlightNumberStyleValidator
 * each build a new validator per call.
 */
package com.quavalor.flightstatus;

import dagger.internal.Factory;

public final class FlightNumberStyleValidator_Factory implements Factory<FlightNumberStyleValidator> {
  private static final FlightNumberStyleValidator_Factory INSTANCE =
      new FlightNumberStyleValidator_Factory();

  @Override
  public FlightNumberStyleValidator get() {
    return provideInstance();
  }

  public static FlightNumberStyleValidator provideInstance() {
    return new FlightNumberStyleValidator();
  }

  public static FlightNumberStyleValidator_Factory create() {
    return INSTANCE;
  }

  public static FlightNumberStyleValidator newFlightNumberStyleValidator() {
    return new FlightNumberStyleValidator();
  }
}
