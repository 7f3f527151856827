/*
 * Creates Validate3dsAuthorizeProvider instances for Dagger from two providers, one for the
 * request factory and one for the payment service. get() delegates to provideInstance, which
 * resolves both providers and calls the constructor. create only wraps the providers.
 * newValidate3dsAuthorizeProvider builds from values that have already been resolved.
 */
package com.quavalor.booking.payment.threedsvalidation;

import com.quavalor.msl.booking.fdspayment.BookingFdsPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Validate3dsAuthorizeProvider_Factory
    implements Factory<Validate3dsAuthorizeProvider> {
  private final Provider<Validate3dsAuthorizeRequestFactory>
      validate3dsAuthorizeRequestFactoryProvider;

  private final Provider<BookingFdsPaymentService> bookingFdsPaymentServiceProvider;

  /**
   * Stores the providers without resolving them, so construction of the dependencies is deferred
   * until get().
   */
  public Validate3dsAuthorizeProvider_Factory(
      Provider<Validate3dsAuthorizeRequestFactory> validate3dsAuthorizeRequestFactoryProvider,
      Provider<BookingFdsPaymentService> bookingFdsPaymentServiceProvider) {
    this.validate3dsAuthorizeRequestFactoryProvider = validate3dsAuthorizeRequestFactoryProvider;
    this.bookingFdsPaymentServiceProvider = bookingFdsPaymentServiceProvider;
  }

  /**
   * Builds a new provider object on each call. Sharing of the two collaborators depends on how
   * their providers are scoped.
   */
  @Override
  public Validate3dsAuthorizeProvider get() {    return provideInstance(
        validate3dsAuthorizeRequestFactoryProvider, bookingFdsPaymentServiceProvider);
  }

  public static Validate3dsAuthorizeProvider provideInstance(
      Provider<Validate3dsAuthorizeRequestFactory> validate3dsAuthorizeRequestFactoryProvider,
      Provider<BookingFdsPaymentService> bookingFdsPaymentServiceProvider) {
    return new Validate3dsAuthorizeProvider(
        validate3dsAuthorizeRequestFactoryProvider.get(), bookingFdsPaymentServiceProvider.get());
  }

  public static Validate3dsAuthorizeProvider_Factory create(
      Provider<Validate3dsAuthorizeRequestFactory> validate3dsAuthorizeRequestFactoryProvider,
      Provider<BookingFdsPaymentService> bookingFdsPaymentServiceProvider) {
    return new Validate3dsAuthorizeProvider_Factory(
        validate3dsAuthorizeRequestFactoryProvider, bookingFdsPaymentServiceProvider);
  }

  /**
   * Accepts the request factory as Object and casts it. An argument of any other type fails with
   * ClassCastException at this call.
   */
  public static Validate3dsAuthorizeProvider newValidate3dsAuthorizeProvider(
      Object validate3dsAuthorizeRequestFactory,
      BookingFdsPaymentService bookingFdsPaymentService) {
    return new Validate3dsAuthorizeProvider(
        (Validate3dsAuthorizeRequestFactory) validate3dsAuthorizeRequestFactory, bookingFdsPaymentService);
  }
}
