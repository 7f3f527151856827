/*
 * Dagger factory for CheckInSeatMapRequestFactory that holds a Provider of DateFormatter. Each get
 * call pulls a formatter from that provider and builds a new request factory. The static helpers
 * build one either from a provider or from a formatter the caller already has.
 */
package com.quavalor.checkin.seatmap;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInSeatMapRequestFactory_Factory
    implements Factory<CheckInSeatMapRequestFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public CheckInSeatMapRequestFactory_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public CheckInSeatMapRequestFactory get() {
    return provideInstance(dateFormatterProvider);
  }

  public static CheckInSeatMapRequestFactory provideInstance(
      Provider<DateFormatter> dateFormatterProvider) {
    // The formatter is fetched at every call, so whether request factories share one formatter
    // depends on the provider's scope.
    return new CheckInSeatMapRequestFactory(dateFormatterProvider.get());
  }

  public static CheckInSeatMapRequestFactory_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new CheckInSeatMapRequestFactory_Factory(dateFormatterProvider);
  }

  public static CheckInSeatMapRequestFactory newCheckInSeatMapRequestFactory(
      DateFormatter dateFormatter) {
    return new CheckInSeatMapRequestFactory(dateFormatter);
  }
}
