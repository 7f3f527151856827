/*
 * Implements Dagger's Factory for TokensWithSurchargeResultProvider. It holds a Provider for the
 * single converter dependency and builds a new instance from it on each get().
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.payment.TokenPaymentDetailConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokensWithSurchargeResultProvider_Factory implements Factory<TokensWithSurchargeResultProvider> {
  private final Provider<TokenPaymentDetailConverter> tokenPaymentDetailConverterProvider;

  public TokensWithSurchargeResultProvider_Factory(
      Provider<TokenPaymentDetailConverter> tokenPaymentDetailConverterProvider) {
    this.tokenPaymentDetailConverterProvider = tokenPaymentDetailConverterProvider;
  }

  /**
   * No caching happens here: every call resolves the converter again and constructs a new object.
   */
  @Override
  public TokensWithSurchargeResultProvider get() {
    return provideInstance(tokenPaymentDetailConverterProvider);
  }

  public static TokensWithSurchargeResultProvider provideInstance(
      Provider<TokenPaymentDetailConverter> tokenPaymentDetailConverterProvider) {
    return new TokensWithSurchargeResultProvider(tokenPaymentDetailConverterProvider.get());
  }

  public static TokensWithSurchargeResultProvider_Factory create(
      Provider<TokenPaymentDetailConverter> tokenPaymentDetailConverterProvider) {
    return new TokensWithSurchargeResultProvider_Factory(tokenPaymentDetailConverterProvider);
  }

  /**
   * Skips the Provider entirely and builds directly from a converter instance the caller already
   * has.
   */
  public static TokensWithSurchargeResultProvider newTokensWithSurchargeResultProvider(
      TokenPaymentDetailConverter tokenPaymentDetailConverter) {
    return new TokensWithSurchargeResultProvider(tokenPaymentDetailConverter);
  }
}
