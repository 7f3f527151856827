/*
 * Supplies ContactDetailsConverter to Dagger. create returns one shared factory, and get,
 * provideInstance and newContactDetailsConverter each construct a fresh, stateless converter per
 * call.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

public final class ContactDetailsConverter_Factory implements Factory<ContactDetailsConverter> {
  private static final ContactDetailsConverter_Factory INSTANCE = new ContactDetailsConverter_Factory();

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
