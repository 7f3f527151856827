/*
 * Dagger factory for the dependency-free TokenPaymentDetailConverter: create() returns one shared
 * factory instance, while get(), provideInstance and newTokenPaymentDetailConverter each construct
 * a new converter.
 */
package com.quavalor.booking.payment;

import dagger.internal.Factory;

public final class TokenPaymentDetailConverter_Factory implements Factory<TokenPaymentDetailConverter> {
  private static final TokenPaymentDetailConverter_Factory INSTANCE = new TokenPaymentDetailConverter_Factory();

  @Override
  public TokenPaymentDetailConverter get() {
    return provideInstance();
  }

  public static TokenPaymentDetailConverter provideInstance() {
    return new TokenPaymentDetailConverter();
  }

  public static TokenPaymentDetailConverter_Factory create() {
    return INSTANCE;
  }

  public static TokenPaymentDetailConverter newTokenPaymentDetailConverter() {
    return new TokenPaymentDetailConverter();
  }
}
