/*
 * Supplies CardNumberValidator to Dagger. create returns one shared factory, while get,
 * provideInstance and newCardNumberValidator each construct a new, stateless validator per call.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

public final class CardNumberValidator_Factory implements Factory<CardNumberValidator> {
  private static final CardNumberValidator_Factory INSTANCE = new CardNumberValidator_Factory();

  @Override
  public CardNumberValidator get() {
    return provideInstance();
  }

  public static CardNumberValidator provideInstance() {
    return new CardNumberValidator();
  }

  public static CardNumberValidator_Factory create() {
    return INSTANCE;
  }

  public static CardNumberValidator newCardNumberValidator() {
    return new CardNumberValidator();
  }
}
