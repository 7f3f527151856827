/*
 * Lets Dagger obtain SeatSelectedAmountFactory. create() always returns the single static factory,
 * and get(), provideInstance() and newSeatSelectedAmountFactory() each construct a new,
 * dependency-free SeatSelectedAmountFactory.
 */
package com.quavalor.booking.review.seatmap;

import dagger.internal.Factory;

public final class SeatSelectedAmountFactory_Factory implements Factory<SeatSelectedAmountFactory> {
  private static final SeatSelectedAmountFactory_Factory INSTANCE =
      new SeatSelectedAmountFactory_Factory();

  @Override
  public SeatSelectedAmountFactory get() {
    return provideInstance();
  }

  public static SeatSelectedAmountFactory provideInstance() {
    return new SeatSelectedAmountFactory();
  }

  public static SeatSelectedAmountFactory_Factory create() {
    return INSTANCE;
  }

  public static SeatSelectedAmountFactory newSeatSelectedAmountFactory() {
    return new SeatSelectedAmountFactory();
  }
}
