/*
 * Builds FareViewModelTransformer instances for Dagger, taking its CurrencyFormatter from the
 * supplied Provider.
 */
package com.quavalor.booking;

import com.quavalor.baseui.CurrencyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareViewModelTransformer_Factory implements Factory<FareViewModelTransformer> {
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  public FareViewModelTransformer_Factory(Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public FareViewModelTransformer get() {
    // Delegates to provideInstance, so each call pulls a CurrencyFormatter from the provider and
    // returns a new transformer; nothing is cached here.
    return provideInstance(currencyFormatterProvider);
  }

  public static FareViewModelTransformer provideInstance(Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new FareViewModelTransformer(currencyFormatterProvider.get());
  }

  public static FareViewModelTransformer_Factory create(Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new FareViewModelTransformer_Factory(currencyFormatterProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a CurrencyFormatter.
   */
  public static FareViewModelTransformer newFareViewModelTransformer(CurrencyFormatter currencyFormatter) {
    return new FareViewModelTransformer(currencyFormatter);
  }
}
