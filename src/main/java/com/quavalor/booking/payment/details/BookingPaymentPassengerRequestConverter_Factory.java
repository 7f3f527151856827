/*
 * Dagger factory for BookingPaymentPassengerRequestConverter. It keeps the DateFormatter Provider
 * and, on every get(), resolves it and builds a fresh converter. It has to stay in the converter's
 * package because the converter's constructor is package-private.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingPaymentPassengerRequestConverter_Factory implements Factory<BookingPaymentPassengerRequestConverter> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public BookingPaymentPassengerRequestConverter_Factory(
      Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public BookingPaymentPassengerRequestConverter get() {
    return provideInstance(dateFormatterProvider);
  }

  public static BookingPaymentPassengerRequestConverter provideInstance(
      Provider<DateFormatter> dateFormatterProvider) {
    // The converter's constructor has package access, so this call compiles only from inside
    // com.quavalor.booking.payment.details.
    return new BookingPaymentPassengerRequestConverter(dateFormatterProvider.get());
  }

  public static BookingPaymentPassengerRequestConverter_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new BookingPaymentPassengerRequestConverter_Factory(dateFormatterProvider);
  }

  public static BookingPaymentPassengerRequestConverter newBookingPaymentPassengerRequestConverter(
      DateFormatter dateFormatter) {
    // Builds a converter from a DateFormatter already in hand, without going through a Provider.
    return new BookingPaymentPassengerRequestConverter(dateFormatter);
  }
}
