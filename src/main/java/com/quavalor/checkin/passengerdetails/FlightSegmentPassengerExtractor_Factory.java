/*
 * Dagger factory for FlightSegmentPassengerExtractor. The extractor's constructor is
 * package-private, and this factory can call it because it shares the package. create returns the
 * single static INSTANCE, and each get() builds a new extractor.
 */
package com.quavalor.checkin.passengerdetails;

import dagger.internal.Factory;

public final class FlightSegmentPassengerExtractor_Factory implements Factory<FlightSegmentPassengerExtractor> {
  private static final FlightSegmentPassengerExtractor_Factory INSTANCE = new FlightSegmentPassengerExtractor_Factory();

  @Override
  public FlightSegmentPassengerExtractor get() {
    return provideInstance();
  }

  public static FlightSegmentPassengerExtractor provideInstance() {
    // No state is involved, so a new instance per call behaves the same as a shared one.
    return new FlightSegmentPassengerExtractor();
  }

  public static FlightSegmentPassengerExtractor_Factory create() {
    return INSTANCE;
  }

  public static FlightSegmentPassengerExtractor newFlightSegmentPassengerExtractor() {
    return new FlightSegmentPassengerExtractor();
  }
}
