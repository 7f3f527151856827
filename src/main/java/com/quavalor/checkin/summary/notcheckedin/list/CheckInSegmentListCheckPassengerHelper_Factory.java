/*
 * Supplies CheckInSegmentListCheckPassengerHelper for injection. get(), provideInstance() and
 * newCheckInSegmentListCheckPassengerHelper() each return a new helper.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import dagger.internal.Factory;

public final class CheckInSegmentListCheckPassengerHelper_Factory implements Factory<CheckInSegmentListCheckPassengerHelper> {
  /**
   * The factory holds no state, so create() always returns this single shared instance.
   */
  private static final CheckInSegmentListCheckPassengerHelper_Factory INSTANCE = new CheckInSegmentListCheckPassengerHelper_Factory();

  @Override
  public CheckInSegmentListCheckPassengerHelper get() {
    return provideInstance();
  }

  public static CheckInSegmentListCheckPassengerHelper provideInstance() {
    return new CheckInSegmentListCheckPassengerHelper();
  }

  public static CheckInSegmentListCheckPassengerHelper_Factory create() {
    return INSTANCE;
  }

  public static CheckInSegmentListCheckPassengerHelper newCheckInSegmentListCheckPassengerHelper() {
    return new CheckInSegmentListCheckPassengerHelper();
  }
}
