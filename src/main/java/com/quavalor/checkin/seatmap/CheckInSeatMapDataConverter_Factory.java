/*
 * Dagger factory for CheckInSeatMapDataConverter, which has no dependencies. create always returns
 * the same static factory, and every get call builds a new converter.
 */
package com.quavalor.checkin.seatmap;

import dagger.internal.Factory;

public final class CheckInSeatMapDataConverter_Factory
    implements Factory<CheckInSeatMapDataConverter> {
  private static final CheckInSeatMapDataConverter_Factory INSTANCE =
      new CheckInSeatMapDataConverter_Factory();

  @Override
  public CheckInSeatMapDataConverter get() {
    return provideInstance();
  }

  public static CheckInSeatMapDataConverter provideInstance() {
    return new CheckInSeatMapDataConverter();
  }

  public static CheckInSeatMapDataConverter_Factory create() {
    return INSTANCE;
  }

  public static CheckInSeatMapDataConverter newCheckInSeatMapDataConverter() {
    return new CheckInSeatMapDataConverter();
  }
}
