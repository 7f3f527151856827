/*
 * Supplies BookingAuthorizeRequestFactoryV2 instances to Dagger through its Factory interface,
 * keeping one Provider for each constructor dependency. get delegates to the static
 * provideInstance, which calls get on each of the six providers and passes the results to the
 * constructor in a fixed order. create builds a factory around a given set of providers.
 * newBookingAuthorizeRequestFactoryV2 bypasses providers by taking dependencies that are already
 * resolved. Nothing is cached here, so each get yields a new request factory.
 */
package com.quavalor.booking.payment.authorize;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.CreditCardIssuerHelper;
import com.quavalor.booking.payment.fdsauthorize.FareDetailsRequestTransformer;
import com.quavalor.booking.payment.fdsauthorize.FdsPaymentPassengersFactory;
import com.quavalor.booking.payment.fdsauthorize.FlightDetailsRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingAuthorizeRequestFactoryV2_Factory
    implements Factory<BookingAuthorizeRequestFactoryV2> {
  /**
   * Unlike the other fields this one has no Provider suffix, but it holds a Provider all the same
   * and is resolved like the rest.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<CreditCardIssuerHelper> creditCardIssuerHelperProvider;

  private final Provider<FareDetailsRequestTransformer> fareDetailsModelTransformerProvider;

  private final Provider<FlightDetailsRequestFactory> flightDetailsRequestFactoryProvider;

  private final Provider<FdsPaymentPassengersFactory> fdsPaymentPassengersFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * The providers are stored as given and not resolved until get, in the same parameter order that
   * create and provideInstance use.
   */
  public BookingAuthorizeRequestFactoryV2_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<CreditCardIssuerHelper> creditCardIssuerHelperProvider,
      Provider<FareDetailsRequestTransformer> fareDetailsModelTransformerProvider,
      Provider<FlightDetailsRequestFactory> flightDetailsRequestFactoryProvider,
      Provider<FdsPaymentPassengersFactory> fdsPaymentPassengersFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.creditCardIssuerHelperProvider = creditCardIssuerHelperProvider;
    this.fareDetailsModelTransformerProvider = fareDetailsModelTransformerProvider;
    this.flightDetailsRequestFactoryProvider = flightDetailsRequestFactoryProvider;
    this.fdsPaymentPassengersFactoryProvider = fdsPaymentPassengersFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public BookingAuthorizeRequestFactoryV2 get() {
    // Resolution happens inside provideInstance, so a failure in any provider surfaces from this
    // get rather than from the constructor.
    return provideInstance(
        bookingSessionProvider,
        creditCardIssuerHelperProvider,
        fareDetailsModelTransformerProvider,
        flightDetailsRequestFactoryProvider,
        fdsPaymentPassengersFactoryProvider,
        dateFormatterProvider);
  }

  public static BookingAuthorizeRequestFactoryV2 provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<CreditCardIssuerHelper> creditCardIssuerHelperProvider,
      Provider<FareDetailsRequestTransformer> fareDetailsModelTransformerProvider,
      Provider<FlightDetailsRequestFactory> flightDetailsRequestFactoryProvider,
      Provider<FdsPaymentPassengersFactory> fdsPaymentPassengersFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // Each provider's get is called once per new instance, in the listed order, and the values go
    // straight into the constructor in matching parameter order.
    return new BookingAuthorizeRequestFactoryV2(
        bookingSessionProvider.get(),
        creditCardIssuerHelperProvider.get(),
        fareDetailsModelTransformerProvider.get(),
        flightDetailsRequestFactoryProvider.get(),
        fdsPaymentPassengersFactoryProvider.get(),
        dateFormatterProvider.get());
  }

  /**
   * Static entry point for wiring: it only stores the providers and creates no
   * BookingAuthorizeRequestFactoryV2 yet.
   */
  public static BookingAuthorizeRequestFactoryV2_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<CreditCardIssuerHelper> creditCardIssuerHelperProvider,
      Provider<FareDetailsRequestTransformer> fareDetailsModelTransformerProvider,
      Provider<FlightDetailsRequestFactory> flightDetailsRequestFactoryProvider,
      Provider<FdsPaymentPassengersFactory> fdsPaymentPassengersFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new BookingAuthorizeRequestFactoryV2_Factory(
        bookingSessionProvider,
        creditCardIssuerHelperProvider,
        fareDetailsModelTransformerProvider,
        flightDetailsRequestFactoryProvider,
        fdsPaymentPassengersFactoryProvider,
        dateFormatterProvider);
  }

  public static BookingAuthorizeRequestFactoryV2 newBookingAuthorizeRequestFactoryV2(
      BookingSessionProvider bookingSessionProvider,
      CreditCardIssuerHelper creditCardIssuerHelper,
      FareDetailsRequestTransformer fareDetailsModelTransformer,
      FlightDetailsRequestFactory flightDetailsRequestFactory,
      FdsPaymentPassengersFactory fdsPaymentPassengersFactory,
      DateFormatter dateFormatter) {
    // Builds directly from the six resolved dependencies, with no Provider involved.
    return new BookingAuthorizeRequestFactoryV2(
        bookingSessionProvider,
        creditCardIssuerHelper,
        fareDetailsModelTransformer,
        flightDetailsRequestFactory,
        fdsPaymentPassengersFactory,
        dateFormatter);
  }
}
