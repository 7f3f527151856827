/*
 * Factory for the adapter. It has no dependencies, so one static factory instance is reused, but
 * get(), provideInstance() and newCheckInSummaryCheckedInListAdapter() each return a new adapter;
 * callers that need shared state must keep their own reference.
 */
package com.quavalor.checkin.summary.checkedin.list;

import dagger.internal.Factory;

public final class CheckInSummaryCheckedInListAdapter_Factory implements Factory<CheckInSummaryCheckedInListAdapter> {
  private static final CheckInSummaryCheckedInListAdapter_Factory INSTANCE = new CheckInSummaryCheckedInListAdapter_Factory();

  @Override
  public CheckInSummaryCheckedInListAdapter get() {
    return provideInstance();
  }

  public static CheckInSummaryCheckedInListAdapter provideInstance() {
    return new CheckInSummaryCheckedInListAdapter();
  }

  public static CheckInSummaryCheckedInListAdapter_Factory create() {
    return INSTANCE;
  }

  public static CheckInSummaryCheckedInListAdapter newCheckInSummaryCheckedInListAdapter() {
    return new CheckInSummaryCheckedInListAdapter();
  }
}
