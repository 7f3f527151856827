/*
 * Supplies CardSupportValidator to Dagger. create returns one shared factory, and get,
 * provideInstance and newCardSupportValidator each build a new, stateless validator.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

public final class CardSupportValidator_Factory implements Factory<CardSupportValidator> {
  private static final CardSupportValidator_Factory INSTANCE = new CardSupportValidator_Factory();

  @Override
  public CardSupportValidator get() {
    return provideInstance();
  }

  public static CardSupportValidator provideInstance() {
    return new CardSupportValidator();
  }

  public static CardSupportValidator_Factory create() {
    return INSTANCE;
  }

  public static CardSupportValidator newCardSupportValidator() {
    return new CardSupportValidator();
  }
}
