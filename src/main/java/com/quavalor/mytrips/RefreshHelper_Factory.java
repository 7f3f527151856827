/*
 * Builds RefreshHelper instances from three providers. get() resolves each provider at call time
 * and constructs a new RefreshHelper, so any reuse of the dependencies depends on what the
 * providers themselves return.
 */
package com.quavalor.mytrips;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeHelper;
import com.quavalor.trip.details.TripProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshHelper_Factory implements Factory<RefreshHelper> {
  private final Provider<TripProvider> tripProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public RefreshHelper_Factory(
      Provider<TripProvider> tripProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.tripProvider = tripProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public RefreshHelper get() {
    return provideInstance(tripProvider, dateFormatterProvider, dateTimeHelperProvider);
  }

  /**
   * Calls the providers in constructor order (trip provider, date formatter, date-time helper),
   * with one get() on each for every instance built.
   */
  public static RefreshHelper provideInstance(
      Provider<TripProvider> tripProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new RefreshHelper(
        tripProvider.get(), dateFormatterProvider.get(), dateTimeHelperProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories here that share a
   * static instance.
   */
  public static RefreshHelper_Factory create(
      Provider<TripProvider> tripProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new RefreshHelper_Factory(tripProvider, dateFormatterProvider, dateTimeHelperProvider);
  }

  /**
   * Constructs directly from ready objects and bypasses the providers.
   */
  public static RefreshHelper newRefreshHelper(
      TripProvider tripProvider, DateFormatter dateFormatter, DateTimeHelper dateTimeHelper) {
    return new RefreshHelper(tripProvider, dateFormatter, dateTimeHelper);
  }
}
