/*
 * Supplies CardSupportErrorDisplayHelper to Dagger. The helper has no dependencies, so create
 * returns one shared factory. Each call to get, provideInstance or
 * newCardSupportErrorDisplayHelper returns a separate helper with no per-instance state.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

public final class CardSupportErrorDisplayHelper_Factory implements Factory<CardSupportErrorDisplayHelper> {
  private static final CardSupportErrorDisplayHelper_Factory INSTANCE = new CardSupportErrorDisplayHelper_Factory();

  @Override
  public CardSupportErrorDisplayHelper get() {
    return provideInstance();
  }

  public static CardSupportErrorDisplayHelper provideInstance() {
    return new CardSupportErrorDisplayHelper();
  }

  public static CardSupportErrorDisplayHelper_Factory create() {
    return INSTANCE;
  }

  public static CardSupportErrorDisplayHelper newCardSupportErrorDisplayHelper() {
    return new CardSupportErrorDisplayHelper();
  }
}
