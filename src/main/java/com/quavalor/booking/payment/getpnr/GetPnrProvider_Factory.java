/*
 * Supplies GetPnrProvider instances for dependency injection, either by resolving its two
 * dependencies from Provider handles or by taking them directly.
 */
package com.quavalor.booking.payment.getpnr;

import com.quavalor.msl.booking.BookingPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPnrProvider_Factory implements Factory<GetPnrProvider> {
  private final Provider<BookingPaymentService> bookingServiceProvider;

  private final Provider<GetPnrRequestFactory> getPnrRequestFactoryProvider;

  public GetPnrProvider_Factory(
      Provider<BookingPaymentService> bookingServiceProvider,
      Provider<GetPnrRequestFactory> getPnrRequestFactoryProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
    this.getPnrRequestFactoryProvider = getPnrRequestFactoryProvider;
  }

  /**
   * Builds a new GetPnrProvider on each call and resolves both providers again each time, so
   * nothing is cached here.
   */
  @Override
  public GetPnrProvider get() {
    return provideInstance(bookingServiceProvider, getPnrRequestFactoryProvider);
  }

  public static GetPnrProvider provideInstance(
      Provider<BookingPaymentService> bookingServiceProvider,
      Provider<GetPnrRequestFactory> getPnrRequestFactoryProvider) {
    return new GetPnrProvider(bookingServiceProvider.get(), getPnrRequestFactoryProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get() or provideInstance() runs.
   */
  public static GetPnrProvider_Factory create(
      Provider<BookingPaymentService> bookingServiceProvider,
      Provider<GetPnrRequestFactory> getPnrRequestFactoryProvider) {
    return new GetPnrProvider_Factory(bookingServiceProvider, getPnrRequestFactoryProvider);
  }

  /**
   * Skips the providers and passes the given instances straight to the constructor, in the same
   * order the constructor declares them.
   */
  public static GetPnrProvider newGetPnrProvider(
      BookingPaymentService bookingService, GetPnrRequestFactory getPnrRequestFactory) {
    return new GetPnrProvider(bookingService, getPnrRequestFactory);
  }
}
