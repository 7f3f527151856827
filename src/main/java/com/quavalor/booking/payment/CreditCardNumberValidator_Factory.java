/*
 * Dagger factory for CreditCardNumberValidator: get() resolves the issuer helper from its provider
 * and wraps it in a new validator on each call. create() wraps a provider, and
 * newCreditCardNumberValidator builds a validator from a helper the caller already holds.
 */
package com.quavalor.booking.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardNumberValidator_Factory implements Factory<CreditCardNumberValidator> {
  private final Provider<CreditCardIssuerHelper> cardIssuerHelperProvider;

  public CreditCardNumberValidator_Factory(
      Provider<CreditCardIssuerHelper> cardIssuerHelperProvider) {
    this.cardIssuerHelperProvider = cardIssuerHelperProvider;
  }

  @Override
  public CreditCardNumberValidator get() {
    return provideInstance(cardIssuerHelperProvider);
  }

  public static CreditCardNumberValidator provideInstance(
      Provider<CreditCardIssuerHelper> cardIssuerHelperProvider) {
    // Whether validators share one helper depends on how the helper's provider is bound, not on
    // this factory.
    return new CreditCardNumberValidator(cardIssuerHelperProvider.get());
  }

  public static CreditCardNumberValidator_Factory create(
      Provider<CreditCardIssuerHelper> cardIssuerHelperProvider) {
    return new CreditCardNumberValidator_Factory(cardIssuerHelperProvider);
  }

  public static CreditCardNumberValidator newCreditCardNumberValidator(
      CreditCardIssuerHelper cardIssuerHelper) {
    return new CreditCardNumberValidator(cardIssuerHelper);
  }
}
