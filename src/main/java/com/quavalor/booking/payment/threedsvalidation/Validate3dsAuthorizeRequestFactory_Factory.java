/*
 * Creates Validate3dsAuthorizeRequestFactory instances for Dagger from six providers, one for each
 * constructor argument. get() passes the stored providers to the static provideInstance.
 * provideInstance resolves each provider in order and calls the constructor. create wraps
 * providers in a new factory without resolving them. newValidate3dsAuthorizeRequestFactory
 * constructs directly from values that have already been resolved.
 */
package com.quavalor.booking.payment.threedsvalidation;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.CreditCardIssuerHelper;
import com.quavalor.booking.payment.fdsauthorize.FareDetailsRequestTransformer;
import com.quavalor.booking.payment.fdsauthorize.FdsPaymentPassengersFactory;
import com.quavalor.booking.payment.fdsauthorize.FlightDetailsRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Validate3dsAuthorizeRequestFactory_Factory
    implements Factory<Validate3dsAuthorizeRequestFactory> {
  /**
   * The six provider fields match the request factory's constructor parameters one for one, in the
   * same order.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<CreditCardIssuerHelper> creditCardIssuerHelperProvider;

  private final Provider<FareDetailsRequestTransformer> fareDetailsModelTransformerProvider;

  private final Provider<FlightDetailsRequestFactory> flightDetailsRequestFactoryProvider;

  private final Provider<FdsPaymentPassengersFactory> fdsPaymentPassengersFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() or provideInstance runs.
   */
  public Validate3dsAuthorizeRequestFactory_Factory(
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

  /**
   * Each call yields a new request factory. Whether the session provider and helpers are shared
   * between instances depends on how the injected providers are scoped.
   */
  @Override
  public Validate3dsAuthorizeRequestFactory get() {    return provideInstance(
        bookingSessionProvider,
        creditCardIssuerHelperProvider,
        fareDetailsModelTransformerProvider,
        flightDetailsRequestFactoryProvider,
        fdsPaymentPassengersFactoryProvider,
        dateFormatterProvider);
  }

  /**
   * Calls get() on each provider exactly once, in parameter order. An exception from any provider
   * aborts construction and propagates.
   */
  public static Validate3dsAuthorizeRequestFactory provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<CreditCardIssuerHelper> creditCardIssuerHelperProvider,
      Provider<FareDetailsRequestTransformer> fareDetailsModelTransformerProvider,
      Provider<FlightDetailsRequestFactory> flightDetailsRequestFactoryProvider,
      Provider<FdsPaymentPassengersFactory> fdsPaymentPassengersFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // Argument order must follow the Validate3dsAuthorizeRequestFactory constructor. All six types
    // differ, so a reordering would fail to compile.
    return new Validate3dsAuthorizeRequestFactory(
        bookingSessionProvider.get(),
        creditCardIssuerHelperProvider.get(),
        fareDetailsModelTransformerProvider.get(),
        flightDetailsRequestFactoryProvider.get(),
        fdsPaymentPassengersFactoryProvider.get(),
        dateFormatterProvider.get());
  }

  /**
   * Static entry point that binds providers into a factory. No provider is queried at this point.
   */
  public static Validate3dsAuthorizeRequestFactory_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<CreditCardIssuerHelper> creditCardIssuerHelperProvider,
      Provider<FareDetailsRequestTransformer> fareDetailsModelTransformerProvider,
      Provider<FlightDetailsRequestFactory> flightDetailsRequestFactoryProvider,
      Provider<FdsPaymentPassengersFactory> fdsPaymentPassengersFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new Validate3dsAuthorizeRequestFactory_Factory(
        bookingSessionProvider,
        creditCardIssuerHelperProvider,
        fareDetailsModelTransformerProvider,
        flightDetailsRequestFactoryProvider,
        fdsPaymentPassengersFactoryProvider,
        dateFormatterProvider);
  }

  /**
   * For callers that already hold the six collaborators. It produces the same object
   * provideInstance would, with no Provider lookup.
   */
  public static Validate3dsAuthorizeRequestFactory newValidate3dsAuthorizeRequestFactory(
      BookingSessionProvider bookingSessionProvider,
      CreditCardIssuerHelper creditCardIssuerHelper,
      FareDetailsRequestTransformer fareDetailsModelTransformer,
      FlightDetailsRequestFactory flightDetailsRequestFactory,
      FdsPaymentPassengersFactory fdsPaymentPassengersFactory,
      DateFormatter dateFormatter) {
    return new Validate3dsAuthorizeRequestFactory(
        bookingSessionProvider,
        creditCardIssuerHelper,
        fareDetailsModelTransformer,
        flightDetailsRequestFactory,
        fdsPaymentPassengersFactory,
        dateFormatter);
  }
}
