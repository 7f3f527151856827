/*
 * Dagger Factory for FareDealsDateFormatter. get() builds a new formatter from the provider's
 * current DateFormatter, create wraps a provider, and newFareDealsDateFormatter builds one from a
 * DateFormatter that is already resolved.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareDealsDateFormatter_Factory implements Factory<FareDealsDateFormatter> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public FareDealsDateFormatter_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public FareDealsDateFormatter get() {
    return provideInstance(dateFormatterProvider);
  }

  /**
   * Nothing is cached: every call resolves the provider and constructs a new instance.
   */
  public static FareDealsDateFormatter provideInstance(Provider<DateFormatter> dateFormatterProvider) {
    return new FareDealsDateFormatter(dateFormatterProvider.get());
  }

  public static FareDealsDateFormatter_Factory create(Provider<DateFormatter> dateFormatterProvider) {
    return new FareDealsDateFormatter_Factory(dateFormatterProvider);
  }

  public static FareDealsDateFormatter newFareDealsDateFormatter(DateFormatter dateFormatter) {
    return new FareDealsDateFormatter(dateFormatter);
  }
}
