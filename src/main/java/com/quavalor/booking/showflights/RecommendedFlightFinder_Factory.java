/*
 * Supplies RecommendedFlightFinder objects. Each one is built with a DateFormatter, its only
 * dependency, taken from a provider.
 */
package com.quavalor.booking.showflights;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds the DateFormatter provider as its only state.
 */
public final class RecommendedFlightFinder_Factory implements Factory<RecommendedFlightFinder> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public RecommendedFlightFinder_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public RecommendedFlightFinder get() {
    // Reads the provider on every call, so each finder gets whatever DateFormatter the provider
    // returns at that moment.
    return provideInstance(dateFormatterProvider);
  }

  public static RecommendedFlightFinder provideInstance(
      Provider<DateFormatter> dateFormatterProvider) {
    return new RecommendedFlightFinder(dateFormatterProvider.get());
  }

  public static RecommendedFlightFinder_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    // Returns a new factory on each call because it has to hold the given provider. The
    // no-argument factories in this package share one instance instead.
    return new RecommendedFlightFinder_Factory(dateFormatterProvider);
  }

  /**
   * Builds the finder straight from a DateFormatter the caller already holds.
   */
  public static RecommendedFlightFinder newRecommendedFlightFinder(DateFormatter dateFormatter) {
    return new RecommendedFlightFinder(dateFormatter);
  }
}
