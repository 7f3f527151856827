/*
 * Supplies AuthorizeProvider instances to Dagger through its Factory interface, holding one
 * Provider for each of the two constructor dependencies. get delegates to provideInstance, which
 * resolves both providers and calls the constructor. create wraps given providers in a new
 * factory, and newAuthorizeProvider builds directly from values that are already resolved.
 */
package com.quavalor.booking.payment.authorize;

import com.quavalor.msl.booking.fdspayment.BookingFdsPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizeProvider_Factory implements Factory<AuthorizeProvider> {
  /**
   * Resolved on every get call, so each call builds a new AuthorizeProvider with whatever instance
   * this Provider returns at that moment.
   */
  private final Provider<BookingAuthorizeRequestFactoryV2> bookingAuthorizeRequestFactoryV2Provider;

  private final Provider<BookingFdsPaymentService> bookingFdsPaymentServiceProvider;

  public AuthorizeProvider_Factory(
      Provider<BookingAuthorizeRequestFactoryV2> bookingAuthorizeRequestFactoryV2Provider,
      Provider<BookingFdsPaymentService> bookingFdsPaymentServiceProvider) {
    this.bookingAuthorizeRequestFactoryV2Provider = bookingAuthorizeRequestFactoryV2Provider;
    this.bookingFdsPaymentServiceProvider = bookingFdsPaymentServiceProvider;
  }

  @Override
  public AuthorizeProvider get() {
    return provideInstance(
        bookingAuthorizeRequestFactoryV2Provider, bookingFdsPaymentServiceProvider);
  }

  public static AuthorizeProvider provideInstance(
      Provider<BookingAuthorizeRequestFactoryV2> bookingAuthorizeRequestFactoryV2Provider,
      Provider<BookingFdsPaymentService> bookingFdsPaymentServiceProvider) {
    return new AuthorizeProvider(
        bookingAuthorizeRequestFactoryV2Provider.get(), bookingFdsPaymentServiceProvider.get());
  }

  public static AuthorizeProvider_Factory create(
      Provider<BookingAuthorizeRequestFactoryV2> bookingAuthorizeRequestFactoryV2Provider,
      Provider<BookingFdsPaymentService> bookingFdsPaymentServiceProvider) {
    return new AuthorizeProvider_Factory(
        bookingAuthorizeRequestFactoryV2Provider, bookingFdsPaymentServiceProvider);
  }

  /**
   * The first argument is typed as Object and cast, so anything other than a
   * BookingAuthorizeRequestFactoryV2 throws ClassCastException here.
   */
  public static AuthorizeProvider newAuthorizeProvider(
      Object bookingAuthorizeRequestFactoryV2,
      BookingFdsPaymentService bookingFdsPaymentService) {
    return new AuthorizeProvider(
        (BookingAuthorizeRequestFactoryV2) bookingAuthorizeRequestFactoryV2, bookingFdsPaymentService);
  }
}
