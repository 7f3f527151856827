/*
 * Dagger factory for CheckInUpdateSeatRequestFactory, which needs no dependencies. create always
 * returns the same static factory, while get and newCheckInUpdateSeatRequestFactory each construct
 * a new request factory.
 */
package com.quavalor.checkin.seatmap;

import dagger.internal.Factory;

public final class CheckInUpdateSeatRequestFactory_Factory
    implements Factory<CheckInUpdateSeatRequestFactory> {
  private static final CheckInUpdateSeatRequestFactory_Factory INSTANCE =
      new CheckInUpdateSeatRequestFactory_Factory();

  @Override
  public CheckInUpdateSeatRequestFactory get() {
    return provideInstance();
  }

  public static CheckInUpdateSeatRequestFactory provideInstance() {
    return new CheckInUpdateSeatRequestFactory();
  }

  public static CheckInUpdateSeatRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static CheckInUpdateSeatRequestFactory newCheckInUpdateSeatRequestFactory() {
    return new CheckInUpdateSeatRequestFactory();
  }
}
