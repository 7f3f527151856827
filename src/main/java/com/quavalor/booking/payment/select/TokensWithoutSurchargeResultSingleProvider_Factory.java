/*
 * Dagger factory for TokensWithoutSurchargeResultSingleProvider. get() takes a converter from the
 * stored Provider on each call and passes it to the package-private constructor, so every get()
 * builds a new provider object; the static methods offer the same construction to callers holding
 * either a Provider or a converter.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.payment.TokenPaymentDetailConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokensWithoutSurchargeResultSingleProvider_Factory implements Factory<TokensWithoutSurchargeResultSingleProvider> {
  /**
   * Kept as a Provider rather than a resolved converter, so the converter is fetched only when an
   * instance is built.
   */
  private final Provider<TokenPaymentDetailConverter> tokenPaymentDetailConverterProvider;

  public TokensWithoutSurchargeResultSingleProvider_Factory(
      Provider<TokenPaymentDetailConverter> tokenPaymentDetailConverterProvider) {
    this.tokenPaymentDetailConverterProvider = tokenPaymentDetailConverterProvider;
  }

  @Override
  public TokensWithoutSurchargeResultSingleProvider get() {
    return provideInstance(tokenPaymentDetailConverterProvider);
  }

  /**
   * Shared by get() and by callers holding only a Provider; the provider is dereferenced once per
   * instance built.
   */
  public static TokensWithoutSurchargeResultSingleProvider provideInstance(
      Provider<TokenPaymentDetailConverter> tokenPaymentDetailConverterProvider) {
    return new TokensWithoutSurchargeResultSingleProvider(tokenPaymentDetailConverterProvider.get());
  }

  public static TokensWithoutSurchargeResultSingleProvider_Factory create(
      Provider<TokenPaymentDetailConverter> tokenPaymentDetailConverterProvider) {
    return new TokensWithoutSurchargeResultSingleProvider_Factory(tokenPaymentDetailConverterProvider);
  }

  /**
   * Skips the Provider step for callers that already hold a converter.
   */
  public static TokensWithoutSurchargeResultSingleProvider newTokensWithoutSurchargeResultSingleProvider(
      TokenPaymentDetailConverter tokenPaymentDetailConverter) {
    return new TokensWithoutSurchargeResultSingleProvider(tokenPaymentDetailConverter);
  }
}
