/*
 * Dagger factory for FareDetailsRequestTransformer built from two providers. Each get asks both
 * providers for their current value and builds a new transformer, with no caching at this level.
 */
package com.quavalor.booking.payment.fdsauthorize;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.details.BookingPaymentSeatAmountFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareDetailsRequestTransformer_Factory implements Factory<FareDetailsRequestTransformer> {
  /**
   * Holds the session dependency as a provider, despite lacking the Provider suffix its sibling
   * field has.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<BookingPaymentSeatAmountFactory> seatAmountFactoryProvider;

  public FareDetailsRequestTransformer_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<BookingPaymentSeatAmountFactory> seatAmountFactoryProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.seatAmountFactoryProvider = seatAmountFactoryProvider;
  }

  @Override
  public FareDetailsRequestTransformer get() {
    // Delegates to provideInstance, which holders of providers can also call without a factory
    // instance.
    return provideInstance(bookingSessionProvider, seatAmountFactoryProvider);
  }

  public static FareDetailsRequestTransformer provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<BookingPaymentSeatAmountFactory> seatAmountFactoryProvider) {
    return new FareDetailsRequestTransformer(bookingSessionProvider.get(), seatAmountFactoryProvider.get());
  }

  /**
   * Only stores the providers; neither is resolved until get is called.
   */
  public static FareDetailsRequestTransformer_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<BookingPaymentSeatAmountFactory> seatAmountFactoryProvider) {
    return new FareDetailsRequestTransformer_Factory(bookingSessionProvider, seatAmountFactoryProvider);
  }

  /**
   * Bypasses providers and wraps dependencies that are already resolved.
   */
  public static FareDetailsRequestTransformer newFareDetailsRequestTransformer(
      BookingSessionProvider bookingSessionProvider,
      BookingPaymentSeatAmountFactory seatAmountFactory) {
    return new FareDetailsRequestTransformer(bookingSessionProvider, seatAmountFactory);
  }
}
