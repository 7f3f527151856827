/*
 * Factory for SeatDetailTypeFormatter. create always returns the one shared factory instance,
 * while get, provideInstance and newSeatDetailTypeFormatter each construct a new formatter.
 */
package com.quavalor.booking.costbreakdown;

import dagger.internal.Factory;

public final class SeatDetailTypeFormatter_Factory implements Factory<SeatDetailTypeFormatter> {
  /**
   * One instance can be shared because the factory holds no providers or other state.
   */
  private static final SeatDetailTypeFormatter_Factory INSTANCE =
      new SeatDetailTypeFormatter_Factory();

  @Override
  public SeatDetailTypeFormatter get() {
    return provideInstance();
  }

  public static SeatDetailTypeFormatter provideInstance() {
    return new SeatDetailTypeFormatter();
  }

  public static SeatDetailTypeFormatter_Factory create() {
    return INSTANCE;
  }

  public static SeatDetailTypeFormatter newSeatDetailTypeFormatter() {
    return new SeatDetailTypeFormatter();
  }
}
