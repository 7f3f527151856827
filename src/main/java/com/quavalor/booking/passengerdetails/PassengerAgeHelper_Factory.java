/*
 * Supplies PassengerAgeHelper instances for injection, taking a BookingSessionProvider and a
 * DateFormatter from their providers. get and provideInstance build a new helper on every call.
 * create only stores the two providers. newPassengerAgeHelper constructs directly from
 * dependencies the caller already has.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerAgeHelper_Factory implements Factory<PassengerAgeHelper> {
  /**
   * Holds a Provider of the session provider, so the helper receives the session object itself
   * only when get runs.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public PassengerAgeHelper_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public PassengerAgeHelper get() {
    return provideInstance(bookingSessionProvider, dateFormatterProvider);
  }

  public static PassengerAgeHelper provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new PassengerAgeHelper(bookingSessionProvider.get(), dateFormatterProvider.get());
  }

  public static PassengerAgeHelper_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new PassengerAgeHelper_Factory(bookingSessionProvider, dateFormatterProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller controls which session and formatter instances
   * the helper uses.
   */
  public static PassengerAgeHelper newPassengerAgeHelper(
      BookingSessionProvider bookingSessionProvider, DateFormatter dateFormatter) {
    return new PassengerAgeHelper(bookingSessionProvider, dateFormatter);
  }
}
