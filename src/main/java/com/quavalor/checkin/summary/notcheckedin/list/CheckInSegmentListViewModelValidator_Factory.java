/*
 * Supplies CheckInSegmentListViewModelValidator for injection. get(), provideInstance() and
 * newCheckInSegmentListViewModelValidator() each return a new validator.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import dagger.internal.Factory;

public final class CheckInSegmentListViewModelValidator_Factory implements Factory<CheckInSegmentListViewModelValidator> {
  /**
   * The factory holds no state, so create() always returns this single shared instance.
   */
  private static final CheckInSegmentListViewModelValidator_Factory INSTANCE = new CheckInSegmentListViewModelValidator_Factory();

  @Override
  public CheckInSegmentListViewModelValidator get() {
    return provideInstance();
  }

  public static CheckInSegmentListViewModelValidator provideInstance() {
    return new CheckInSegmentListViewModelValidator();
  }

  public static CheckInSegmentListViewModelValidator_Factory create() {
    return INSTANCE;
  }

  public static CheckInSegmentListViewModelValidator newCheckInSegmentListViewModelValidator() {
    return new CheckInSegmentListViewModelValidator();
  }
}
