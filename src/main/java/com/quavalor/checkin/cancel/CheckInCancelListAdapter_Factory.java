/*
 * Dagger Factory that builds CheckInCancelListAdapter through its no-argument constructor. The
 * factory holds no state, so create() returns one shared INSTANCE, while get(), provideInstance()
 * and newCheckInCancelListAdapter() each return a new adapter.
 */
package com.quavalor.checkin.cancel;

import dagger.internal.Factory;

public final class CheckInCancelListAdapter_Factory implements Factory<CheckInCancelListAdapter> {
  private static final CheckInCancelListAdapter_Factory INSTANCE = new CheckInCancelListAdapter_Factory();

  @Override
  public CheckInCancelListAdapter get() {
    return provideInstance();
  }

  public static CheckInCancelListAdapter provideInstance() {
    return new CheckInCancelListAdapter();
  }

  public static CheckInCancelListAdapter_Factory create() {
    return INSTANCE;
  }

  public static CheckInCancelListAdapter newCheckInCancelListAdapter() {
    return new CheckInCancelListAdapter();
  }
}
