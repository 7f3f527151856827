/*
 * Dagger factory for DefaultPhoneNumberFinder. create always returns the single static factory,
 * while get and the two static builders make a new finder on each call.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

public final class DefaultPhoneNumberFinder_Factory implements Factory<DefaultPhoneNumberFinder> {
  private static final DefaultPhoneNumberFinder_Factory INSTANCE =
      new DefaultPhoneNumberFinder_Factory();

  @Override
  public DefaultPhoneNumberFinder get() {
    return provideInstance();
  }

  public static DefaultPhoneNumberFinder provideInstance() {
    return new DefaultPhoneNumberFinder();
  }

  public static DefaultPhoneNumberFinder_Factory create() {
    return INSTANCE;
  }

  public static DefaultPhoneNumberFinder newDefaultPhoneNumberFinder() {
    return new DefaultPhoneNumberFinder();
  }
}
