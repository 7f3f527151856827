/*
 * Dagger factory for FdsAuthorizeProvider. get resolves both providers and builds a new object
 * each time, create wraps providers without resolving them, and newFdsAuthorizeProvider builds
 * from dependencies that are already resolved.
 */
package com.quavalor.booking.payment.fdsauthorize;

import com.quavalor.msl.booking.fdspayment.BookingFdsPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FdsAuthorizeProvider_Factory implements Factory<FdsAuthorizeProvider> {
  private final Provider<FdsAuthorizeRequestFactory> fdsAuthorizeRequestFactoryProvider;

  private final Provider<BookingFdsPaymentService> bookingFdsPaymentServiceProvider;

  public FdsAuthorizeProvider_Factory(
      Provider<FdsAuthorizeRequestFactory> fdsAuthorizeRequestFactoryProvider,
      Provider<BookingFdsPaymentService> bookingFdsPaymentServiceProvider) {
    this.fdsAuthorizeRequestFactoryProvider = fdsAuthorizeRequestFactoryProvider;
    this.bookingFdsPaymentServiceProvider = bookingFdsPaymentServiceProvider;
  }

  @Override
  public FdsAuthorizeProvider get() {
    return provideInstance(fdsAuthorizeRequestFactoryProvider, bookingFdsPaymentServiceProvider);
  }

  public static FdsAuthorizeProvider provideInstance(
      Provider<FdsAuthorizeRequestFactory> fdsAuthorizeRequestFactoryProvider,
      Provider<BookingFdsPaymentService> bookingFdsPaymentServiceProvider) {
    // A fresh FdsAuthorizeProvider per call, so any sharing of its dependencies depends on what
    // the two providers return.
    return new FdsAuthorizeProvider(fdsAuthorizeRequestFactoryProvider.get(), bookingFdsPaymentServiceProvider.get());
  }

  public static FdsAuthorizeProvider_Factory create(
      Provider<FdsAuthorizeRequestFactory> fdsAuthorizeRequestFactoryProvider,
      Provider<BookingFdsPaymentService> bookingFdsPaymentServiceProvider) {
    // Stores the providers only; neither is called until get.
    return new FdsAuthorizeProvider_Factory(fdsAuthorizeRequestFactoryProvider, bookingFdsPaymentServiceProvider);
  }

  /**
   * Takes the request factory as Object and casts it, so any argument other than an
   * FdsAuthorizeRequestFactory fails here with ClassCastException.
   */
  public static FdsAuthorizeProvider newFdsAuthorizeProvider(Object fdsAuthorizeRequestFactory,
      BookingFdsPaymentService bookingFdsPaymentService) {
    return new FdsAuthorizeProvider((FdsAuthorizeRequestFactory) fdsAuthorizeRequestFactory, bookingFdsPaymentService);
  }
}
