/*
 * A Dagger Factory for DateTimeFormatter. It keeps a provider for the DateFormatter dependency
 * rather than an instance.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeFormatter_Factory implements Factory<DateTimeFormatter> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public DateTimeFormatter_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideInstance(dateFormatterProvider);
  }

  /**
   * Calls dateFormatterProvider.get() on every provision, so each new DateTimeFormatter gets
   * whatever instance that provider supplies at that moment, shared or new.
   */
  public static DateTimeFormatter provideInstance(Provider<DateFormatter> dateFormatterProvider) {
    return new DateTimeFormatter(dateFormatterProvider.get());
  }

  public static DateTimeFormatter_Factory create(Provider<DateFormatter> dateFormatterProvider) {
    return new DateTimeFormatter_Factory(dateFormatterProvider);
  }

  /**
   * Builds directly from a ready DateFormatter and skips the provider.
   */
  public static DateTimeFormatter newDateTimeFormatter(DateFormatter dateFormatter) {
    return new DateTimeFormatter(dateFormatter);
  }
}
