/*
 * Dagger factory for the adapter, which has no dependencies. get, provideInstance and
 * newCheckInOdMessageUrlListAdapter each build a new adapter, while create always returns the one
 * shared factory instance.
 */
package com.quavalor.checkin.summary.odmessage;

import dagger.internal.Factory;

public final class CheckInOdMessageUrlListAdapter_Factory implements Factory<CheckInOdMessageUrlListAdapter> {
  private static final CheckInOdMessageUrlListAdapter_Factory INSTANCE = new CheckInOdMessageUrlListAdapter_Factory();

  @Override
  public CheckInOdMessageUrlListAdapter get() {
    return provideInstance();
  }

  public static CheckInOdMessageUrlListAdapter provideInstance() {
    return new CheckInOdMessageUrlListAdapter();
  }

  public static CheckInOdMessageUrlListAdapter_Factory create() {
    return INSTANCE;
  }

  public static CheckInOdMessageUrlListAdapter newCheckInOdMessageUrlListAdapter() {
    return new CheckInOdMessageUrlListAdapter();
  }
}
