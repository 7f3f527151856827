/*
 * Builds BookingCardSurchargeProvider objects for Dagger from three deferred providers. The
 * session provider, booking service and request factory are resolved only when get() or
 * provideInstance runs. create wraps providers in a new factory each time, and
 * newBookingCardSurchargeProvider bypasses providers for callers that already hold the instances.
 */
package com.quavalor.booking.payment.details.surcharge;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.msl.booking.BookingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingCardSurchargeProvider_Factory implements Factory<BookingCardSurchargeProvider> {
  /**
   * This field is a Provider of BookingSessionProvider, so it takes one get() to reach the object
   * that getCardSurcharge later reads.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<BookingSurchargeCardRequestFactory> bookingSurchargeCardRequestFactoryProvider;

  public BookingCardSurchargeProvider_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<BookingSurchargeCardRequestFactory> bookingSurchargeCardRequestFactoryProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingSurchargeCardRequestFactoryProvider = bookingSurchargeCardRequestFactoryProvider;
  }

  /**
   * Every call builds a new BookingCardSurchargeProvider. The three dependencies are shared across
   * calls only if their providers return the same objects.
   */
  @Override
  public BookingCardSurchargeProvider get() {
    return provideInstance(bookingSessionProvider, bookingServiceProvider, bookingSurchargeCardRequestFactoryProvider);
  }

  public static BookingCardSurchargeProvider provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<BookingSurchargeCardRequestFactory> bookingSurchargeCardRequestFactoryProvider) {
    // The three get() calls run left to right and their results go unchecked into the constructor.
    // An exception from any provider stops construction.
    return new BookingCardSurchargeProvider(bookingSessionProvider.get(), bookingServiceProvider.get(), bookingSurchargeCardRequestFactoryProvider.get());
  }

  public static BookingCardSurchargeProvider_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<BookingSurchargeCardRequestFactory> bookingSurchargeCardRequestFactoryProvider) {
    return new BookingCardSurchargeProvider_Factory(bookingSessionProvider, bookingServiceProvider, bookingSurchargeCardRequestFactoryProvider);
  }

  public static BookingCardSurchargeProvider newBookingCardSurchargeProvider(
      BookingSessionProvider bookingSessionProvider, BookingService bookingService,
      BookingSurchargeCardRequestFactory surchargeCardRequestFactory) {
    return new BookingCardSurchargeProvider(bookingSessionProvider, bookingService, surchargeCardRequestFactory);
  }
}
