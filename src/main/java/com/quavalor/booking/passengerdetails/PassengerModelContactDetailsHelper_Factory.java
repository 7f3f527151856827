/*
 * Supplies PassengerModelContactDetailsHelper instances for dagger. The helper has no
 * dependencies, so create returns the shared INSTANCE, while get and both static builders make a
 * new helper on each call.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

public final class PassengerModelContactDetailsHelper_Factory implements Factory<PassengerModelContactDetailsHelper> {
  private static final PassengerModelContactDetailsHelper_Factory INSTANCE = new PassengerModelContactDetailsHelper_Factory();

  @Override
  public PassengerModelContactDetailsHelper get() {
    return provideInstance();
  }

  public static PassengerModelContactDetailsHelper provideInstance() {
    return new PassengerModelContactDetailsHelper();
  }

  public static PassengerModelContactDetailsHelper_Factory create() {
    return INSTANCE;
  }

  public static PassengerModelContactDetailsHelper newPassengerModelContactDetailsHelper() {
    return new PassengerModelContactDetailsHelper();
  }
}
