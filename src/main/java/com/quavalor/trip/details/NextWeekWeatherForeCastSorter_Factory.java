/*
 * Dagger factory for NextWeekWeatherForeCastSorter: get() delegates to provideInstance, which asks
 * the held DateFormatter provider for a formatter and builds a new sorter, so each get() returns a
 * fresh sorter.
 */
package com.quavalor.trip.details;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextWeekWeatherForeCastSorter_Factory implements Factory<NextWeekWeatherForeCastSorter> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public NextWeekWeatherForeCastSorter_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public NextWeekWeatherForeCastSorter get() {
    return provideInstance(dateFormatterProvider);
  }

  /**
   * The provider is asked once per sorter built; whether it hands back a shared formatter depends
   * on its binding.
   */
  public static NextWeekWeatherForeCastSorter provideInstance(Provider<DateFormatter> dateFormatterProvider) {
    return new NextWeekWeatherForeCastSorter(dateFormatterProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public static NextWeekWeatherForeCastSorter_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new NextWeekWeatherForeCastSorter_Factory(dateFormatterProvider);
  }

  /**
   * Skips the provider entirely and wraps a formatter the caller already holds.
   */
  public static NextWeekWeatherForeCastSorter newNextWeekWeatherForeCastSorter(
      DateFormatter dateFormatter) {
    return new NextWeekWeatherForeCastSorter(dateFormatter);
  }
}
