/*
 * Supplies SeatStatusRequestMapper through Dagger's Factory interface. create() returns one shared
 * static factory, and get(), provideInstance() and newSeatStatusRequestMapper() each call the
 * mapper's no-argument constructor for a new instance.
 */
package com.quavalor.booking.review.seatmap;

import dagger.internal.Factory;

public final class SeatStatusRequestMapper_Factory implements Factory<SeatStatusRequestMapper> {
  private static final SeatStatusRequestMapper_Factory INSTANCE =
      new SeatStatusRequestMapper_Factory();

  @Override
  public SeatStatusRequestMapper get() {
    return provideInstance();
  }

  public static SeatStatusRequestMapper provideInstance() {
    return new SeatStatusRequestMapper();
  }

  public static SeatStatusRequestMapper_Factory create() {
    return INSTANCE;
  }

  public static SeatStatusRequestMapper newSeatStatusRequestMapper() {
    return new SeatStatusRequestMapper();
  }
}
