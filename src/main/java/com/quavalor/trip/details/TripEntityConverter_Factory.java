/*
 * Dagger factory for TripEntityConverter: get() resolves a UTCDateProvider and a
 * NextWeekWeatherForeCastSorter from the two held providers and builds a new converter from them
 * on every call.
 */
package com.quavalor.trip.details;

import com.quavalor.baseui.UTCDateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripEntityConverter_Factory implements Factory<TripEntityConverter> {
  private final Provider<UTCDateProvider> utcDateProvider;

  private final Provider<NextWeekWeatherForeCastSorter> nextWeekWeatherForeCastSorterProvider;

  public TripEntityConverter_Factory(Provider<UTCDateProvider> utcDateProvider,
      Provider<NextWeekWeatherForeCastSorter> nextWeekWeatherForeCastSorterProvider) {
    this.utcDateProvider = utcDateProvider;
    this.nextWeekWeatherForeCastSorterProvider = nextWeekWeatherForeCastSorterProvider;
  }

  @Override
  public TripEntityConverter get() {
    return provideInstance(utcDateProvider, nextWeekWeatherForeCastSorterProvider);
  }

  public static TripEntityConverter provideInstance(Provider<UTCDateProvider> utcDateProvider,
      Provider<NextWeekWeatherForeCastSorter> nextWeekWeatherForeCastSorterProvider) {
    // Each provider is asked once per converter built; whether the results are shared instances
    // depends on their bindings.
    return new TripEntityConverter(utcDateProvider.get(), nextWeekWeatherForeCastSorterProvider.get());
  }

  /**
   * Only stores both providers; nothing is resolved until get() is called.
   */
  public static TripEntityConverter_Factory create(Provider<UTCDateProvider> utcDateProvider,
      Provider<NextWeekWeatherForeCastSorter> nextWeekWeatherForeCastSorterProvider) {
    return new TripEntityConverter_Factory(utcDateProvider, nextWeekWeatherForeCastSorterProvider);
  }

  /**
   * Takes the sorter as Object and casts it, so an argument of any other type throws
   * ClassCastException, while null passes the cast.
   */
  public static TripEntityConverter newTripEntityConverter(UTCDateProvider utcDateProvider,
      Object nextWeekWeatherForeCastSorter) {
    return new TripEntityConverter(utcDateProvider, (NextWeekWeatherForeCastSorter) nextWeekWeatherForeCastSorter);
  }
}
