/*
 * Supplies CheckInSegmentListAdapter for injection. The factory holds no state, so create() hands
 * out one shared factory, while get(), provideInstance() and newCheckInSegmentListAdapter() each
 * build a fresh adapter.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import dagger.internal.Factory;

public final class CheckInSegmentListAdapter_Factory implements Factory<CheckInSegmentListAdapter> {
  private static final CheckInSegmentListAdapter_Factory INSTANCE = new CheckInSegmentListAdapter_Factory();

  @Override
  public CheckInSegmentListAdapter get() {
    return provideInstance();
  }

  public static CheckInSegmentListAdapter provideInstance() {
    return new CheckInSegmentListAdapter();
  }

  public static CheckInSegmentListAdapter_Factory create() {
    return INSTANCE;
  }

  public static CheckInSegmentListAdapter newCheckInSegmentListAdapter() {
    return new CheckInSegmentListAdapter();
  }
}
