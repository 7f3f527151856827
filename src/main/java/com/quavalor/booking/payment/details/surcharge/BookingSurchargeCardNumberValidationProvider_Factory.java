/*
 * Supplies BookingSurchargeCardNumberValidationProvider instances to Dagger, holding the
 * CardNumberValidator provider unresolved until get() or provideInstance runs.
 */
package com.quavalor.booking.payment.details.surcharge;

import com.quavalor.booking.payment.details.CardNumberValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingSurchargeCardNumberValidationProvider_Factory implements Factory<BookingSurchargeCardNumberValidationProvider> {
  private final Provider<CardNumberValidator> cardNumberValidatorProvider;

  public BookingSurchargeCardNumberValidationProvider_Factory(
      Provider<CardNumberValidator> cardNumberValidatorProvider) {
    this.cardNumberValidatorProvider = cardNumberValidatorProvider;
  }

  /**
   * Each call returns a new validation provider. Two of them share a validator only if the wrapped
   * provider returns the same one.
   */
  @Override
  public BookingSurchargeCardNumberValidationProvider get() {
    return provideInstance(cardNumberValidatorProvider);
  }

  public static BookingSurchargeCardNumberValidationProvider provideInstance(
      Provider<CardNumberValidator> cardNumberValidatorProvider) {
    return new BookingSurchargeCardNumberValidationProvider(cardNumberValidatorProvider.get());
  }

  /**
   * Returns a new factory around the given provider on every call.
   */
  public static BookingSurchargeCardNumberValidationProvider_Factory create(
      Provider<CardNumberValidator> cardNumberValidatorProvider) {
    return new BookingSurchargeCardNumberValidationProvider_Factory(cardNumberValidatorProvider);
  }

  /**
   * Constructs the provider from an already-resolved validator, with no Provider step.
   */
  public static BookingSurchargeCardNumberValidationProvider newBookingSurchargeCardNumberValidationProvider(
      CardNumberValidator cardNumberValidator) {
    return new BookingSurchargeCardNumberValidationProvider(cardNumberValidator);
  }
}
