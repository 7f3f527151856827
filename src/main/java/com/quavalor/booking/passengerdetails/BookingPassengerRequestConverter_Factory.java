/*
 * Dagger factory for BookingPassengerRequestConverter, whose package-private constructor this
 * class can call because it sits in the same package. get() delegates to provideInstance, which
 * asks both Providers for a value on every call and returns a new converter. create only stores
 * the Providers. The last static method builds from values already obtained.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingPassengerRequestConverter_Factory
    implements Factory<BookingPassengerRequestConverter> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<PassengerMinorHelper> passengerMinorHelperProvider;

  public BookingPassengerRequestConverter_Factory(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PassengerMinorHelper> passengerMinorHelperProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.passengerMinorHelperProvider = passengerMinorHelperProvider;
  }

  @Override
  public BookingPassengerRequestConverter get() {
    return provideInstance(dateFormatterProvider, passengerMinorHelperProvider);
  }

  /**
   * Reads the date formatter Provider first, then the minor helper Provider, in constructor order.
   * Each call yields a separate converter.
   */
  public static BookingPassengerRequestConverter provideInstance(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PassengerMinorHelper> passengerMinorHelperProvider) {
    return new BookingPassengerRequestConverter(
        dateFormatterProvider.get(), passengerMinorHelperProvider.get());
  }

  public static BookingPassengerRequestConverter_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PassengerMinorHelper> passengerMinorHelperProvider) {
    return new BookingPassengerRequestConverter_Factory(
        dateFormatterProvider, passengerMinorHelperProvider);
  }

  public static BookingPassengerRequestConverter newBookingPassengerRequestConverter(
      DateFormatter dateFormatter, PassengerMinorHelper passengerMinorHelper) {
    return new BookingPassengerRequestConverter(dateFormatter, passengerMinorHelper);
  }
}
