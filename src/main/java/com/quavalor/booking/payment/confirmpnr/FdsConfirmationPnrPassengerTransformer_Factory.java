/*
 * Supplies FdsConfirmationPnrPassengerTransformer instances to a Dagger object graph through
 * dagger.internal.Factory. It holds one Provider per constructor dependency. Each get() resolves
 * all four providers at that moment and builds a new transformer, so no transformer is kept here.
 * create wraps the providers into a factory, while newFdsConfirmationPnrPassengerTransformer
 * builds a transformer straight from dependencies that are already resolved.
 */
package com.quavalor.booking.payment.confirmpnr;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.passengerdetails.PassengerMinorHelper;
import com.quavalor.saa.country.SaaCountryConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FdsConfirmationPnrPassengerTransformer_Factory
    implements Factory<FdsConfirmationPnrPassengerTransformer> {
  /**
   * Named without the Provider suffix the other fields use; it supplies the BookingSessionProvider
   * argument.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<SaaCountryConverter> saaCountryConverterProvider;

  private final Provider<PassengerMinorHelper> passengerMinorHelperProvider;

  public FdsConfirmationPnrPassengerTransformer_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SaaCountryConverter> saaCountryConverterProvider,
      Provider<PassengerMinorHelper> passengerMinorHelperProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.saaCountryConverterProvider = saaCountryConverterProvider;
    this.passengerMinorHelperProvider = passengerMinorHelperProvider;
  }

  /**
   * Delegates to provideInstance so that building from providers follows one path.
   */
  @Override
  public FdsConfirmationPnrPassengerTransformer get() {
    return provideInstance(
        bookingSessionProvider,
        dateFormatterProvider,
        saaCountryConverterProvider,
        passengerMinorHelperProvider);
  }

  /**
   * Calls each Provider's get() in the order the transformer constructor expects: session
   * provider, date formatter, country converter, minor helper; passing them in another order would
   * not compile, since the types differ.
   */
  public static FdsConfirmationPnrPassengerTransformer provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SaaCountryConverter> saaCountryConverterProvider,
      Provider<PassengerMinorHelper> passengerMinorHelperProvider) {
    return new FdsConfirmationPnrPassengerTransformer(
        bookingSessionProvider.get(),
        dateFormatterProvider.get(),
        saaCountryConverterProvider.get(),
        passengerMinorHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static FdsConfirmationPnrPassengerTransformer_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SaaCountryConverter> saaCountryConverterProvider,
      Provider<PassengerMinorHelper> passengerMinorHelperProvider) {
    return new FdsConfirmationPnrPassengerTransformer_Factory(
        bookingSessionProvider,
        dateFormatterProvider,
        saaCountryConverterProvider,
        passengerMinorHelperProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the four dependencies.
   */
  public static FdsConfirmationPnrPassengerTransformer newFdsConfirmationPnrPassengerTransformer(
      BookingSessionProvider bookingSessionProvider,
      DateFormatter dateFormatter,
      SaaCountryConverter saaCountryConverter,
      PassengerMinorHelper passengerMinorHelper) {
    return new FdsConfirmationPnrPassengerTransformer(
        bookingSessionProvider, dateFormatter, saaCountryConverter, passengerMinorHelper);
  }
}
