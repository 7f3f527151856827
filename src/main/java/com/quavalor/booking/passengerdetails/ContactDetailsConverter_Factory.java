/*
 * Dagger factory for ContactDetailsConverter. create returns one shared static factory, while get,
 * provideInstance and the last static method each build a new converter per call.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

public final class ContactDetailsConverter_Factory implements Factory<ContactDetailsConverter> {
  private static final ContactDetailsConverter_Factory INSTANCE =
      new ContactDetailsConverter_Factory();

  @Override
  public ContactDetailsConverter get() {
    return provideInstance();
  }

  public static ContactDetailsConverter provideInstance() {
    return new ContactDetailsConverter();
  }

  public static ContactDetailsConverter_Factory create() {
    return INSTANCE;
  }

  public static ContactDetailsConverter newContactDetailsConverter() {
    return new ContactDetailsConverter();
  }
}
