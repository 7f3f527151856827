/*
 * Dagger factory for BookingPaymentFlightDetailsRequestFactory. It resolves its single
 * DateFormatter Provider each time get() runs and passes the value to the constructor, and its
 * static helpers build from a Provider or from a DateFormatter already in hand.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingPaymentFlightDetailsRequestFactory_Factory implements Factory<BookingPaymentFlightDetailsRequestFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public BookingPaymentFlightDetailsRequestFactory_Factory(
      Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public BookingPaymentFlightDetailsRequestFactory get() {
    // Each call builds a new instance, because nothing is cached.
    return provideInstance(dateFormatterProvider);
  }

  public static BookingPaymentFlightDetailsRequestFactory provideInstance(
      Provider<DateFormatter> dateFormatterProvider) {
    return new BookingPaymentFlightDetailsRequestFactory(dateFormatterProvider.get());
  }

  public static BookingPaymentFlightDetailsRequestFactory_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new BookingPaymentFlightDetailsRequestFactory_Factory(dateFormatterProvider);
  }

  public static BookingPaymentFlightDetailsRequestFactory newBookingPaymentFlightDetailsRequestFactory(
      DateFormatter dateFormatter) {
    // Skips the Provider and uses the given DateFormatter directly.
    return new BookingPaymentFlightDetailsRequestFactory(dateFormatter);
  }
}
