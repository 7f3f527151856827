/*
 * Dagger Factory for DateSelectionFactory that holds one Provider for the date source and one for
 * the formatter. get delegates to provideInstance, which resolves both and builds a new
 * DateSelectionFactory on every call. create only wraps the given providers, and
 * newDateSelectionFactory builds from ready objects.
 */
package com.quavalor.flightstatus;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateSelectionFactory_Factory implements Factory<DateSelectionFactory> {
  /**
   * Holds the Provider of DateProvider, not a DateProvider itself, despite lacking the Provider
   * suffix its sibling field has.
   */
  private final Provider<DateProvider> dateProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public DateSelectionFactory_Factory(
      Provider<DateProvider> dateProvider, Provider<DateFormatter> dateFormatterProvider) {
    this.dateProvider = dateProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public DateSelectionFactory get() {
    return provideInstance(dateProvider, dateFormatterProvider);
  }

  public static DateSelectionFactory provideInstance(
      Provider<DateProvider> dateProvider, Provider<DateFormatter> dateFormatterProvider) {
    // Both providers are asked for a value on each call, so whether the dependencies are shared or
    // new depends on how they are bound.
    return new DateSelectionFactory(dateProvider.get(), dateFormatterProvider.get());
  }

  public static DateSelectionFactory_Factory create(
      Provider<DateProvider> dateProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new DateSelectionFactory_Factory(dateProvider, dateFormatterProvider);
  }

  public static DateSelectionFactory newDateSelectionFactory(
      DateProvider dateProvider, DateFormatter dateFormatter) {
    return new DateSelectionFactory(dateProvider, dateFormatter);
  }
}
