/*
 * Dagger factory for FlightSegmentExtractor. create always returns the one static INSTANCE, yet
 * each get() still constructs a new extractor, because nothing is cached.
 */
package com.quavalor.checkin.passengerdetails;

import dagger.internal.Factory;

public final class FlightSegmentExtractor_Factory implements Factory<FlightSegmentExtractor> {
  private static final FlightSegmentExtractor_Factory INSTANCE = new FlightSegmentExtractor_Factory();

  @Override
  public FlightSegmentExtractor get() {
    return provideInstance();
  }

  public static FlightSegmentExtractor provideInstance() {
    return new FlightSegmentExtractor();
  }

  public static FlightSegmentExtractor_Factory create() {
    return INSTANCE;
  }

  public static FlightSegmentExtractor newFlightSegmentExtractor() {
    return new FlightSegmentExtractor();
  }
}
