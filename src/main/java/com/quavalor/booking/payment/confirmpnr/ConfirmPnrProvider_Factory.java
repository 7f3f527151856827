/*
 * Dagger factory that builds a ConfirmPnrProvider from providers of the booking payment service
 * and the request transformer. Both providers are resolved on every request through get or
 * provideInstance. create stores providers without resolving them, and newConfirmPnrProvider
 * builds from dependencies the caller already holds.
 */
package com.quavalor.booking.payment.confirmpnr;

import com.quavalor.msl.booking.BookingPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPnrProvider_Factory implements Factory<ConfirmPnrProvider> {
  private final Provider<BookingPaymentService> bookingServiceProvider;

  private final Provider<BookingConfirmPnrRequestTransformer> bookingConfirmPnrRequestTransformerProvider;

  public ConfirmPnrProvider_Factory(Provider<BookingPaymentService> bookingServiceProvider,
      Provider<BookingConfirmPnrRequestTransformer> bookingConfirmPnrRequestTransformerProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingConfirmPnrRequestTransformerProvider = bookingConfirmPnrRequestTransformerProvider;
  }

  @Override
  public ConfirmPnrProvider get() {
    return provideInstance(bookingServiceProvider, bookingConfirmPnrRequestTransformerProvider);
  }

  public static ConfirmPnrProvider provideInstance(Provider<BookingPaymentService> bookingServiceProvider,
      Provider<BookingConfirmPnrRequestTransformer> bookingConfirmPnrRequestTransformerProvider) {
    return new ConfirmPnrProvider(bookingServiceProvider.get(), bookingConfirmPnrRequestTransformerProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static ConfirmPnrProvider_Factory create(Provider<BookingPaymentService> bookingServiceProvider,
      Provider<BookingConfirmPnrRequestTransformer> bookingConfirmPnrRequestTransformerProvider) {
    return new ConfirmPnrProvider_Factory(bookingServiceProvider, bookingConfirmPnrRequestTransformerProvider);
  }

  /**
   * The transformer parameter is typed Object and cast back. Passing anything other than a
   * BookingConfirmPnrRequestTransformer throws ClassCastException.
   */
  public static ConfirmPnrProvider newConfirmPnrProvider(BookingPaymentService bookingService,
      Object bookingConfirmPnrRequestTransformer) {
    return new ConfirmPnrProvider(bookingService, (BookingConfirmPnrRequestTransformer) bookingConfirmPnrRequestTransformer);
  }
}
