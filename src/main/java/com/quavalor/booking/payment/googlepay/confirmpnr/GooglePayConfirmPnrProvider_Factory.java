/*
 * Supplies GooglePayConfirmPnrProvider instances, pairing a BookingPaymentService with a
 * BookingConfirmPnrGooglePayRequestFactory taken either from Provider handles or from instances
 * given directly.
 */
package com.quavalor.booking.payment.googlepay.confirmpnr;

import com.quavalor.msl.booking.BookingPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayConfirmPnrProvider_Factory implements Factory<GooglePayConfirmPnrProvider> {
  private final Provider<BookingPaymentService> bookingServiceProvider;

  /**
   * Holds the handle for the request factory that the provider receives as its second constructor
   * argument.
   */
  private final Provider<BookingConfirmPnrGooglePayRequestFactory>
      bookingConfirmPnrGooglePayRequestFactoryProvider;

  public GooglePayConfirmPnrProvider_Factory(
      Provider<BookingPaymentService> bookingServiceProvider,
      Provider<BookingConfirmPnrGooglePayRequestFactory>
          bookingConfirmPnrGooglePayRequestFactoryProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingConfirmPnrGooglePayRequestFactoryProvider =
        bookingConfirmPnrGooglePayRequestFactoryProvider;
  }

  /**
   * Resolves both handles on each call and returns a new provider; no instance is retained between
   * calls.
   */
  @Override
  public GooglePayConfirmPnrProvider get() {
    return provideInstance(bookingServiceProvider, bookingConfirmPnrGooglePayRequestFactoryProvider);
  }

  /**
   * The service comes first and the request factory second here, the opposite of
   * GooglePayAuthorizeProvider's constructor. The distinct types make a swap fail to compile.
   */
  public static GooglePayConfirmPnrProvider provideInstance(
      Provider<BookingPaymentService> bookingServiceProvider,
      Provider<BookingConfirmPnrGooglePayRequestFactory>
          bookingConfirmPnrGooglePayRequestFactoryProvider) {
    return new GooglePayConfirmPnrProvider(
        bookingServiceProvider.get(), bookingConfirmPnrGooglePayRequestFactoryProvider.get());
  }

  /**
   * Keeps the handles unresolved; resolution happens only in get() or provideInstance().
   */
  public static GooglePayConfirmPnrProvider_Factory create(
      Provider<BookingPaymentService> bookingServiceProvider,
      Provider<BookingConfirmPnrGooglePayRequestFactory>
          bookingConfirmPnrGooglePayRequestFactoryProvider) {
    return new GooglePayConfirmPnrProvider_Factory(
        bookingServiceProvider, bookingConfirmPnrGooglePayRequestFactoryProvider);
  }

  /**
   * Skips the Provider layer and hands the given instances to the constructor unchanged.
   */
  public static GooglePayConfirmPnrProvider newGooglePayConfirmPnrProvider(
      BookingPaymentService bookingService,
      BookingConfirmPnrGooglePayRequestFactory bookingConfirmPnrGooglePayRequestFactory) {
    return new GooglePayConfirmPnrProvider(
        bookingService, bookingConfirmPnrGooglePayRequestFactory);
  }
}
