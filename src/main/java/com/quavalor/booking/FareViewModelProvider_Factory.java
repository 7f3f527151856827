/*
 * Creates FareViewModelProvider for Dagger, feeding it a CurrencyFormatter from the injected
 * provider. create() makes a new factory around that provider. get() and provideInstance resolve a
 * formatter at call time and build a new FareViewModelProvider each time. newFareViewModelProvider
 * accepts a formatter that is already resolved.
 */
package com.quavalor.booking;

import com.quavalor.baseui.CurrencyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareViewModelProvider_Factory implements Factory<FareViewModelProvider> {
  /**
   * Read on every get(), so whether the formatter is reused depends on how that provider is
   * scoped.
   */
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  public FareViewModelProvider_Factory(Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public FareViewModelProvider get() {
    return provideInstance(currencyFormatterProvider);
  }

  public static FareViewModelProvider provideInstance(
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new FareViewModelProvider(currencyFormatterProvider.get());
  }

  public static FareViewModelProvider_Factory create(
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new FareViewModelProvider_Factory(currencyFormatterProvider);
  }

  public static FareViewModelProvider newFareViewModelProvider(CurrencyFormatter currencyFormatter) {
    return new FareViewModelProvider(currencyFormatter);
  }
}
