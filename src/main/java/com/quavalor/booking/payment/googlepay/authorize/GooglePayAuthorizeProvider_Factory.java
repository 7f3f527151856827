/*
 * Supplies GooglePayAuthorizeProvider instances by resolving a GooglePayAuthorizeRequestFactory
 * and a BookingPaymentService, or by taking both directly.
 */
package com.quavalor.booking.payment.googlepay.authorize;

import com.quavalor.msl.booking.BookingPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayAuthorizeProvider_Factory implements Factory<GooglePayAuthorizeProvider> {
  /**
   * Holds the handle whose value becomes the first constructor argument of
   * GooglePayAuthorizeProvider.
   */
  private final Provider<GooglePayAuthorizeRequestFactory>
      authorizeGooglePayAuthorizeRequestFactoryProvider;

  private final Provider<BookingPaymentService> bookingServiceProvider;

  public GooglePayAuthorizeProvider_Factory(
      Provider<GooglePayAuthorizeRequestFactory> authorizeGooglePayAuthorizeRequestFactoryProvider,
      Provider<BookingPaymentService> bookingServiceProvider) {
    this.authorizeGooglePayAuthorizeRequestFactoryProvider =
        authorizeGooglePayAuthorizeRequestFactoryProvider;
    this.bookingServiceProvider = bookingServiceProvider;
  }

  /**
   * Every call resolves both providers again and constructs a fresh GooglePayAuthorizeProvider; no
   * instance is kept.
   */
  @Override
  public GooglePayAuthorizeProvider get() {
    return provideInstance(
        authorizeGooglePayAuthorizeRequestFactoryProvider, bookingServiceProvider);
  }

  /**
   * The request factory comes first and the service second, the reverse of GetPnrProvider's
   * constructor. Because the two types differ, swapping them here would not compile.
   */
  public static GooglePayAuthorizeProvider provideInstance(
      Provider<GooglePayAuthorizeRequestFactory> authorizeGooglePayAuthorizeRequestFactoryProvider,
      Provider<BookingPaymentService> bookingServiceProvider) {
    return new GooglePayAuthorizeProvider(
        authorizeGooglePayAuthorizeRequestFactoryProvider.get(), bookingServiceProvider.get());
  }

  /**
   * Stores the providers without resolving them; resolution waits for get().
   */
  public static GooglePayAuthorizeProvider_Factory create(
      Provider<GooglePayAuthorizeRequestFactory> authorizeGooglePayAuthorizeRequestFactoryProvider,
      Provider<BookingPaymentService> bookingServiceProvider) {
    return new GooglePayAuthorizeProvider_Factory(
        authorizeGooglePayAuthorizeRequestFactoryProvider, bookingServiceProvider);
  }

  /**
   * Direct construction path that needs no Provider handles.
   */
  public static GooglePayAuthorizeProvider newGooglePayAuthorizeProvider(
      GooglePayAuthorizeRequestFactory authorizeGooglePayAuthorizeRequestFactory,
      BookingPaymentService bookingService) {
    return new GooglePayAuthorizeProvider(
        authorizeGooglePayAuthorizeRequestFactory, bookingService);
  }
}
