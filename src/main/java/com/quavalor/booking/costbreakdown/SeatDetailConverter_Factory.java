/*
 * Dagger Factory that builds SeatDetailConverter from five Providers, one for each constructor
 * argument. create only stores the providers. get and provideInstance resolve every provider each
 * time they are called, so each call yields a new converter built from whatever the providers
 * return at that moment. newSeatDetailConverter skips the providers and takes dependencies that
 * are already resolved.
 */
package com.quavalor.booking.costbreakdown;

import android.content.Context;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatDetailConverter_Factory implements Factory<SeatDetailConverter> {
  private final Provider<Context> contextProvider;

  private final Provider<SeatDetailTypeFormatter> seatDetailTypeFormatterProvider;

  private final Provider<SeatMapPassengerFinder> seatMapPassengerFinderProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<SeatDetailsProvider> seatDetailsProvider;

  public SeatDetailConverter_Factory(
      Provider<Context> contextProvider,
      Provider<SeatDetailTypeFormatter> seatDetailTypeFormatterProvider,
      Provider<SeatMapPassengerFinder> seatMapPassengerFinderProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SeatDetailsProvider> seatDetailsProvider) {
    this.contextProvider = contextProvider;
    this.seatDetailTypeFormatterProvider = seatDetailTypeFormatterProvider;
    this.seatMapPassengerFinderProvider = seatMapPassengerFinderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.seatDetailsProvider = seatDetailsProvider;
  }

  @Override
  public SeatDetailConverter get() {
    // Delegates to the static method, so building through an injected factory and building through
    // static code follow the same steps.
    return provideInstance(
        contextProvider,
        seatDetailTypeFormatterProvider,
        seatMapPassengerFinderProvider,
        dateFormatterProvider,
        seatDetailsProvider);
  }

  public static SeatDetailConverter provideInstance(
      Provider<Context> contextProvider,
      Provider<SeatDetailTypeFormatter> seatDetailTypeFormatterProvider,
      Provider<SeatMapPassengerFinder> seatMapPassengerFinderProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SeatDetailsProvider> seatDetailsProvider) {
    // Each provider's get is called once per construction, so any reuse of a dependency across
    // converters depends on what the providers themselves return.
    return new SeatDetailConverter(
        contextProvider.get(),
        seatDetailTypeFormatterProvider.get(),
        seatMapPassengerFinderProvider.get(),
        dateFormatterProvider.get(),
        seatDetailsProvider.get());
  }

  /**
   * Calls none of the providers, so no dependency is resolved until get runs.
   */
  public static SeatDetailConverter_Factory create(
      Provider<Context> contextProvider,
      Provider<SeatDetailTypeFormatter> seatDetailTypeFormatterProvider,
      Provider<SeatMapPassengerFinder> seatMapPassengerFinderProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SeatDetailsProvider> seatDetailsProvider) {
    return new SeatDetailConverter_Factory(
        contextProvider,
        seatDetailTypeFormatterProvider,
        seatMapPassengerFinderProvider,
        dateFormatterProvider,
        seatDetailsProvider);
  }

  /**
   * Can call the package-private constructor because it is in the same package as
   * SeatDetailConverter.
   */
  public static SeatDetailConverter newSeatDetailConverter(
      Context context,
      SeatDetailTypeFormatter seatDetailTypeFormatter,
      SeatMapPassengerFinder seatMapPassengerFinder,
      DateFormatter dateFormatter,
      SeatDetailsProvider seatDetailsProvider) {
    return new SeatDetailConverter(
        context,
        seatDetailTypeFormatter,
        seatMapPassengerFinder,
        dateFormatter,
        seatDetailsProvider);
  }
}
