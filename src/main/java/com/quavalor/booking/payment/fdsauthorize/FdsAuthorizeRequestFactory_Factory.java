/*
 * Dagger factory that builds FdsAuthorizeRequestFactory from six providers, one per constructor
 * dependency. get() delegates to provideInstance, which calls each provider's get() once and
 * passes the results in constructor order. Every get() therefore yields a new
 * FdsAuthorizeRequestFactory, and any sharing of dependencies is up to the providers. create()
 * only wraps a set of providers in a factory, while newFdsAuthorizeRequestFactory builds the
 * object straight from ready instances without touching any provider.
 */
package com.quavalor.booking.payment.fdsauthorize;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.CreditCardIssuerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FdsAuthorizeRequestFactory_Factory implements Factory<FdsAuthorizeRequestFactory> {
  /**
   * Providers are kept rather than their values, so dependencies are resolved anew on each get()
   * instead of once at construction.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<CreditCardIssuerHelper> creditCardIssuerHelperProvider;

  private final Provider<FareDetailsRequestTransformer> fareDetailsModelTransformerProvider;

  private final Provider<FlightDetailsRequestFactory> flightDetailsRequestFactoryProvider;

  private final Provider<FdsPaymentPassengersFactory> fdsPaymentPassengersFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public FdsAuthorizeRequestFactory_Factory(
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
   * No caching here: each call constructs a fresh FdsAuthorizeRequestFactory.
   */
  @Override
  public FdsAuthorizeRequestFactory get() {
    return provideInstance(
        bookingSessionProvider,
        creditCardIssuerHelperProvider,
        fareDetailsModelTransformerProvider,
        flightDetailsRequestFactoryProvider,
        fdsPaymentPassengersFactoryProvider,
        dateFormatterProvider);
  }

  /**
   * Static so it can be used without a factory instance. The six providers are resolved and passed
   * positionally, so their order must match the FdsAuthorizeRequestFactory constructor.
   */
  public static FdsAuthorizeRequestFactory provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<CreditCardIssuerHelper> creditCardIssuerHelperProvider,
      Provider<FareDetailsRequestTransformer> fareDetailsModelTransformerProvider,
      Provider<FlightDetailsRequestFactory> flightDetailsRequestFactoryProvider,
      Provider<FdsPaymentPassengersFactory> fdsPaymentPassengersFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new FdsAuthorizeRequestFactory(
        bookingSessionProvider.get(),
        creditCardIssuerHelperProvider.get(),
        fareDetailsModelTransformerProvider.get(),
        flightDetailsRequestFactoryProvider.get(),
        fdsPaymentPassengersFactoryProvider.get(),
        dateFormatterProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static FdsAuthorizeRequestFactory_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<CreditCardIssuerHelper> creditCardIssuerHelperProvider,
      Provider<FareDetailsRequestTransformer> fareDetailsModelTransformerProvider,
      Provider<FlightDetailsRequestFactory> flightDetailsRequestFactoryProvider,
      Provider<FdsPaymentPassengersFactory> fdsPaymentPassengersFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new FdsAuthorizeRequestFactory_Factory(
        bookingSessionProvider,
        creditCardIssuerHelperProvider,
        fareDetailsModelTransformerProvider,
        flightDetailsRequestFactoryProvider,
        fdsPaymentPassengersFactoryProvider,
        dateFormatterProvider);
  }

  /**
   * Takes already resolved dependencies, so no Provider.get() call happens; equivalent to calling
   * the constructor directly.
   */
  public static FdsAuthorizeRequestFactory newFdsAuthorizeRequestFactory(
      BookingSessionProvider bookingSessionProvider,
      CreditCardIssuerHelper creditCardIssuerHelper,
      FareDetailsRequestTransformer fareDetailsModelTransformer,
      FlightDetailsRequestFactory flightDetailsRequestFactory,
      FdsPaymentPassengersFactory fdsPaymentPassengersFactory,
      DateFormatter dateFormatter) {
    return new FdsAuthorizeRequestFactory(
        bookingSessionProvider,
        creditCardIssuerHelper,
        fareDetailsModelTransformer,
        flightDetailsRequestFactory,
        fdsPaymentPassengersFactory,
        dateFormatter);
  }
}
