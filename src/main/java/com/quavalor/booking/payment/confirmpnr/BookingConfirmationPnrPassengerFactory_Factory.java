/*
 * Dagger factory for the passenger factory. It holds one provider for each of its four constructor
 * dependencies and resolves them only when an instance is requested, through get or
 * provideInstance. create wraps providers without resolving them, and
 * newBookingConfirmationPnrPassengerFactory builds from dependencies the caller already holds.
 */
package com.quavalor.booking.payment.confirmpnr;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.passengerdetails.PassengerMinorHelper;
import com.quavalor.saa.country.SaaCountryConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingConfirmationPnrPassengerFactory_Factory implements Factory<BookingConfirmationPnrPassengerFactory> {
  /**
   * Holds a provider like the other three fields, despite lacking their Provider suffix.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<SaaCountryConverter> saaCountryConverterProvider;

  private final Provider<PassengerMinorHelper> passengerMinorHelperProvider;

  public BookingConfirmationPnrPassengerFactory_Factory(Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SaaCountryConverter> saaCountryConverterProvider,
      Provider<PassengerMinorHelper> passengerMinorHelperProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.saaCountryConverterProvider = saaCountryConverterProvider;
    this.passengerMinorHelperProvider = passengerMinorHelperProvider;
  }

  @Override
  public BookingConfirmationPnrPassengerFactory get() {
    return provideInstance(bookingSessionProvider, dateFormatterProvider, saaCountryConverterProvider, passengerMinorHelperProvider);
  }

  public static BookingConfirmationPnrPassengerFactory provideInstance(Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SaaCountryConverter> saaCountryConverterProvider,
      Provider<PassengerMinorHelper> passengerMinorHelperProvider) {
    // Providers are resolved in constructor-parameter order: session provider, date formatter,
    // country converter, then minor helper. Swapping any two would fail to compile only where
    // their types differ.
    return new BookingConfirmationPnrPassengerFactory(bookingSessionProvider.get(), dateFormatterProvider.get(), saaCountryConverterProvider.get(), passengerMinorHelperProvider.get());
  }

  /**
   * Stores the four providers without calling any of them.
   */
  public static BookingConfirmationPnrPassengerFactory_Factory create(Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SaaCountryConverter> saaCountryConverterProvider,
      Provider<PassengerMinorHelper> passengerMinorHelperProvider) {
    return new BookingConfirmationPnrPassengerFactory_Factory(bookingSessionProvider, dateFormatterProvider, saaCountryConverterProvider, passengerMinorHelperProvider);
  }

  /**
   * Builds directly from ready dependencies and skips the providers entirely.
   */
  public static BookingConfirmationPnrPassengerFactory newBookingConfirmationPnrPassengerFactory(BookingSessionProvider bookingSessionProvider,
      DateFormatter dateFormatter, SaaCountryConverter saaCountryConverter,
      PassengerMinorHelper passengerMinorHelper) {
    return new BookingConfirmationPnrPassengerFactory(bookingSessionProvider, dateFormatter, saaCountryConverter, passengerMinorHelper);
  }
}
