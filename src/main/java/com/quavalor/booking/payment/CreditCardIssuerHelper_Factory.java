/*
 * Dagger factory for the dependency-free CreditCardIssuerHelper: create() always returns one
 * shared factory, but get() and both static builders construct a new helper on every call.
 */
package com.quavalor.booking.payment;

import dagger.internal.Factory;

public final class CreditCardIssuerHelper_Factory implements Factory<CreditCardIssuerHelper> {
  private static final CreditCardIssuerHelper_Factory INSTANCE = new CreditCardIssuerHelper_Factory();

  @Override
  public CreditCardIssuerHelper get() {
    return provideInstance();
  }

  public static CreditCardIssuerHelper provideInstance() {
    return new CreditCardIssuerHelper();
  }

  public static CreditCardIssuerHelper_Factory create() {
    return INSTANCE;
  }

  public static CreditCardIssuerHelper newCreditCardIssuerHelper() {
    return new CreditCardIssuerHelper();
  }
}
