/*
 * Dagger Factory for CheckInCancelPassengerRequestHelper, which has no dependencies. create()
 * always returns the single shared factory instance. get(), provideInstance() and
 * newCheckInCancelPassengerRequestHelper() each construct a new helper on every call.
 */
package com.quavalor.checkin.cancel;

import dagger.internal.Factory;

public final class CheckInCancelPassengerRequestHelper_Factory implements Factory<CheckInCancelPassengerRequestHelper> {
  private static final CheckInCancelPassengerRequestHelper_Factory INSTANCE = new CheckInCancelPassengerRequestHelper_Factory();

  @Override
  public CheckInCancelPassengerRequestHelper get() {
    return provideInstance();
  }

  public static CheckInCancelPassengerRequestHelper provideInstance() {
    return new CheckInCancelPassengerRequestHelper();
  }

  public static CheckInCancelPassengerRequestHelper_Factory create() {
    return INSTANCE;
  }

  public static CheckInCancelPassengerRequestHelper newCheckInCancelPassengerRequestHelper() {
    return new CheckInCancelPassengerRequestHelper();
  }
}
