/*
 * Dagger factory for BookingAuthorizeFlightDetailFactory: get() resolves the date formatter from
 * its provider and builds a new object on each call, while newBookingAuthorizeFlightDetailFactory
 * takes a formatter the caller has already resolved.
 */
package com.quavalor.booking.payment;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingAuthorizeFlightDetailFactory_Factory implements Factory<BookingAuthorizeFlightDetailFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public BookingAuthorizeFlightDetailFactory_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public BookingAuthorizeFlightDetailFactory get() {
    // The provider is resolved on each get(), not when this factory is created.
    return provideInstance(dateFormatterProvider);
  }

  public static BookingAuthorizeFlightDetailFactory provideInstance(
      Provider<DateFormatter> dateFormatterProvider) {
    return new BookingAuthorizeFlightDetailFactory(dateFormatterProvider.get());
  }

  public static BookingAuthorizeFlightDetailFactory_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new BookingAuthorizeFlightDetailFactory_Factory(dateFormatterProvider);
  }

  public static BookingAuthorizeFlightDetailFactory newBookingAuthorizeFlightDetailFactory(
      DateFormatter dateFormatter) {
    return new BookingAuthorizeFlightDetailFactory(dateFormatter);
  }
}
