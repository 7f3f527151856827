/*
 * Supplies SeatSelectedDataConfigurer through Dagger's Factory interface. create() returns the
 * single static factory, while get(), provideInstance() and newSeatSelectedDataConfigurer() each
 * construct a new configurer, which has no dependencies.
 */
package com.quavalor.booking.review.seatmap;

import dagger.internal.Factory;

public final class SeatSelectedDataConfigurer_Factory implements Factory<SeatSelectedDataConfigurer> {
  private static final SeatSelectedDataConfigurer_Factory INSTANCE =
      new SeatSelectedDataConfigurer_Factory();

  @Override
  public SeatSelectedDataConfigurer get() {
    return provideInstance();
  }

  public static SeatSelectedDataConfigurer provideInstance() {
    return new SeatSelectedDataConfigurer();
  }

  public static SeatSelectedDataConfigurer_Factory create() {
    return INSTANCE;
  }

  public static SeatSelectedDataConfigurer newSeatSelectedDataConfigurer() {
    return new SeatSelectedDataConfigurer();
  }
}
