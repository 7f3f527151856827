/*
 * Supplies PhoneNumberTypeConverter to Dagger. The converter has no dependencies, so create()
 * returns one shared factory instance, but get() still builds a new converter on each call.
 */
package com.quavalor.checkin.passengerdetails;

import dagger.internal.Factory;

public final class PhoneNumberTypeConverter_Factory implements Factory<PhoneNumberTypeConverter> {
  private static final PhoneNumberTypeConverter_Factory INSTANCE = new PhoneNumberTypeConverter_Factory();

  @Override
  public PhoneNumberTypeConverter get() {
    return provideInstance();
  }

  public static PhoneNumberTypeConverter provideInstance() {
    return new PhoneNumberTypeConverter();
  }

  public static PhoneNumberTypeConverter_Factory create() {
    return INSTANCE;
  }

  public static PhoneNumberTypeConverter newPhoneNumberTypeConverter() {
    return new PhoneNumberTypeConverter();
  }
}
