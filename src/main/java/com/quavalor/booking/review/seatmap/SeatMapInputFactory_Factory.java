/*
 * Gives Dagger access to SeatMapInputFactory. create() returns the single static factory, and
 * get(), provideInstance() and newSeatMapInputFactory() each build a new SeatMapInputFactory,
 * which takes no dependencies.
 */
package com.quavalor.booking.review.seatmap;

import dagger.internal.Factory;

public final class SeatMapInputFactory_Factory implements Factory<SeatMapInputFactory> {
  private static final SeatMapInputFactory_Factory INSTANCE = new SeatMapInputFactory_Factory();

  @Override
  public SeatMapInputFactory get() {
    return provideInstance();
  }

  public static SeatMapInputFactory provideInstance() {
    return new SeatMapInputFactory();
  }

  public static SeatMapInputFactory_Factory create() {
    return INSTANCE;
  }

  public static SeatMapInputFactory newSeatMapInputFactory() {
    return new SeatMapInputFactory();
  }
}
