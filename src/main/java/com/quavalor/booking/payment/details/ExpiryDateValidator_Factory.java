/*
 * Supplies ExpiryDateValidator to Dagger. create returns one shared factory, and get,
 * provideInstance and newExpiryDateValidator each call the no-argument constructor to build a new
 * validator.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

public final class ExpiryDateValidator_Factory implements Factory<ExpiryDateValidator> {
  private static final ExpiryDateValidator_Factory INSTANCE = new ExpiryDateValidator_Factory();

  @Override
  public ExpiryDateValidator get() {
    return provideInstance();
  }

  public static ExpiryDateValidator provideInstance() {
    return new ExpiryDateValidator();
  }

  public static ExpiryDateValidator_Factory create() {
    return INSTANCE;
  }

  public static ExpiryDateValidator newExpiryDateValidator() {
    return new ExpiryDateValidator();
  }
}
