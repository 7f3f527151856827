/*
 * Supplies CheckInSegmentPassengerCountHelper instances for Dagger. create() hands out one shared
 * stateless factory, and get(), provideInstance() and newCheckInSegmentPassengerCountHelper() each
 * build a new helper with the no-argument constructor.
 */
package com.quavalor.checkin.summary.checkedin;

import dagger.internal.Factory;

public final class CheckInSegmentPassengerCountHelper_Factory
    implements Factory<CheckInSegmentPassengerCountHelper> {
  private static final CheckInSegmentPassengerCountHelper_Factory INSTANCE =
      new CheckInSegmentPassengerCountHelper_Factory();

  @Override
  public CheckInSegmentPassengerCountHelper get() {
    return provideInstance();
  }

  public static CheckInSegmentPassengerCountHelper provideInstance() {
    return new CheckInSegmentPassengerCountHelper();
  }

  public static CheckInSegmentPassengerCountHelper_Factory create() {
    return INSTANCE;
  }

  public static CheckInSegmentPassengerCountHelper newCheckInSegmentPassengerCountHelper() {
    return new CheckInSegmentPassengerCountHelper();
  }
}
