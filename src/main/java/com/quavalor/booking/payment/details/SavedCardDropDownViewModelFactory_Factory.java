/*
 * Dagger factory that builds SavedCardDropDownViewModelFactory from a provider of
 * PaymentCardTitleFormatter. The provider is stored but not resolved at construction. Each get()
 * resolves it through provideInstance and wraps the result in a new view-model factory.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedCardDropDownViewModelFactory_Factory implements Factory<SavedCardDropDownViewModelFactory> {
  private final Provider<PaymentCardTitleFormatter> paymentCardTitleFormatterProvider;

  public SavedCardDropDownViewModelFactory_Factory(Provider<PaymentCardTitleFormatter> paymentCardTitleFormatterProvider) {
    this.paymentCardTitleFormatterProvider = paymentCardTitleFormatterProvider;
  }

  @Override
  public SavedCardDropDownViewModelFactory get() {
    return provideInstance(paymentCardTitleFormatterProvider);
  }

  public static SavedCardDropDownViewModelFactory provideInstance(Provider<PaymentCardTitleFormatter> paymentCardTitleFormatterProvider) {
    return new SavedCardDropDownViewModelFactory(paymentCardTitleFormatterProvider.get());
  }

  /**
   * This factory holds a provider, so create() returns a new factory on each call instead of one
   * shared instance.
   */
  public static SavedCardDropDownViewModelFactory_Factory create(Provider<PaymentCardTitleFormatter> paymentCardTitleFormatterProvider) {
    return new SavedCardDropDownViewModelFactory_Factory(paymentCardTitleFormatterProvider);
  }

  /**
   * Takes an already built formatter and skips the provider.
   */
  public static SavedCardDropDownViewModelFactory newSavedCardDropDownViewModelFactory(
      PaymentCardTitleFormatter paymentCardTitleFormatter) {
    return new SavedCardDropDownViewModelFactory(paymentCardTitleFormatter);
  }
}
