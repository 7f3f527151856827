/*
 * Dagger Factory for CheckInCancelPassengerViewModelHelper, which needs no dependencies. create()
 * returns one shared static INSTANCE, while get(), provideInstance() and
 * newCheckInCancelPassengerViewModelHelper() build a fresh helper each time they are called.
 */
package com.quavalor.checkin.cancel;

import dagger.internal.Factory;

public final class CheckInCancelPassengerViewModelHelper_Factory implements Factory<CheckInCancelPassengerViewModelHelper> {
  private static final CheckInCancelPassengerViewModelHelper_Factory INSTANCE = new CheckInCancelPassengerViewModelHelper_Factory();

  @Override
  public CheckInCancelPassengerViewModelHelper get() {
    return provideInstance();
  }

  public static CheckInCancelPassengerViewModelHelper provideInstance() {
    return new CheckInCancelPassengerViewModelHelper();
  }

  public static CheckInCancelPassengerViewModelHelper_Factory create() {
    return INSTANCE;
  }

  public static CheckInCancelPassengerViewModelHelper newCheckInCancelPassengerViewModelHelper() {
    return new CheckInCancelPassengerViewModelHelper();
  }
}
