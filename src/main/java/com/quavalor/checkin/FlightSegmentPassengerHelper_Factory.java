/*
 * A Dagger factory for FlightSegmentPassengerHelper, which has no dependencies. create() returns
 * the one shared factory INSTANCE, while get(), provideInstance() and
 * newFlightSegmentPassengerHelper() each build a new helper.
 */
package com.quavalor.checkin;

import dagger.internal.Factory;

public final class FlightSegmentPassengerHelper_Factory implements Factory<FlightSegmentPassengerHelper> {
  private static final FlightSegmentPassengerHelper_Factory INSTANCE =
      new FlightSegmentPassengerHelper_Factory();

  @Override
  public FlightSegmentPassengerHelper get() {
    return provideInstance();
  }

  public static FlightSegmentPassengerHelper provideInstance() {
    return new FlightSegmentPassengerHelper();
  }

  public static FlightSegmentPassengerHelper_Factory create() {
    return INSTANCE;
  }

  public static FlightSegmentPassengerHelper newFlightSegmentPassengerHelper() {
    return new FlightSegmentPassengerHelper();
  }
}
