/*
 * Dagger factory for FlightIdTransformer. create hands out one shared static factory, and every
 * get or static build call returns a new transformer.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

public final class FlightIdTransformer_Factory implements Factory<FlightIdTransformer> {
  private static final FlightIdTransformer_Factory INSTANCE = new FlightIdTransformer_Factory();

  @Override
  public FlightIdTransformer get() {
    return provideInstance();
  }

  public static FlightIdTransformer provideInstance() {
    return new FlightIdTransformer();
  }

  public static FlightIdTransformer_Factory create() {
    return INSTANCE;
  }

  public static FlightIdTransformer newFlightIdTransformer() {
    return new FlightIdTransformer();
  }
}
