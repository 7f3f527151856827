/*
 * Supplies CheckInCancelListCheckPassengerHelper objects to Dagger. The helper has no
 * dependencies, so create() hands out the single shared INSTANCE of this factory. get(),
 * provideInstance() and newCheckInCancelListCheckPassengerHelper() each build a fresh helper every
 * time.
 */
package com.quavalor.checkin.cancel.list;

import dagger.internal.Factory;

public final class CheckInCancelListCheckPassengerHelper_Factory
    implements Factory<CheckInCancelListCheckPassengerHelper> {
  private static final CheckInCancelListCheckPassengerHelper_Factory INSTANCE = new CheckInCancelListCheckPassengerHelper_Factory();

  public CheckInCancelListCheckPassengerHelper_Factory() {
  }

  @Override
  public CheckInCancelListCheckPassengerHelper get() {
    return provideInstance();
  }

  public static CheckInCancelListCheckPassengerHelper provideInstance() {
    return new CheckInCancelListCheckPassengerHelper();
  }

  public static CheckInCancelListCheckPassengerHelper_Factory create() {
    return INSTANCE;
  }

  public static CheckInCancelListCheckPassengerHelper newCheckInCancelListCheckPassengerHelper() {
    return new CheckInCancelListCheckPassengerHelper();
  }
}
