/*
 * Dagger factory for FlightDetailsRequestFactory. On every call, get() resolves the session
 * provider and date formatter through provideInstance and returns a new
 * FlightDetailsRequestFactory. create() only stores the two providers, and
 * newFlightDetailsRequestFactory builds the object from already resolved instances.
 */
package com.quavalor.booking.payment.fdsauthorize;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightDetailsRequestFactory_Factory implements Factory<FlightDetailsRequestFactory> {
  /**
   * Kept as a Provider, so the session provider is fetched again each time get() runs.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public FlightDetailsRequestFactory_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public FlightDetailsRequestFactory get() {
    return provideInstance(bookingSessionProvider, dateFormatterProvider);
  }

  /**
   * Resolves both providers in constructor order and passes the results positionally.
   */
  public static FlightDetailsRequestFactory provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new FlightDetailsRequestFactory(bookingSessionProvider.get(), dateFormatterProvider.get());
  }

  public static FlightDetailsRequestFactory_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new FlightDetailsRequestFactory_Factory(bookingSessionProvider, dateFormatterProvider);
  }

  public static FlightDetailsRequestFactory newFlightDetailsRequestFactory(
      BookingSessionProvider bookingSessionProvider, DateFormatter dateFormatter) {
    return new FlightDetailsRequestFactory(bookingSessionProvider, dateFormatter);
  }
}
