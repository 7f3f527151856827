/*
 * Builds BookingPaymentPassengersFactory objects for Dagger, taking the
 * BookingPaymentPassengerRequestConverter it needs from an injected Provider. get and
 * provideInstance ask that provider for a converter each time an instance is built, so the
 * provider's scope decides whether instances share one converter. create wraps a provider once.
 * newBookingPaymentPassengersFactory skips providers when a converter is already resolved.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingPaymentPassengersFactory_Factory implements Factory<BookingPaymentPassengersFactory> {
  private final Provider<BookingPaymentPassengerRequestConverter> bookingPaymentPassengerRequestConverterProvider;

  public BookingPaymentPassengersFactory_Factory(
      Provider<BookingPaymentPassengerRequestConverter> bookingPaymentPassengerRequestConverterProvider) {
    this.bookingPaymentPassengerRequestConverterProvider = bookingPaymentPassengerRequestConverterProvider;
  }

  @Override
  public BookingPaymentPassengersFactory get() {
    // Every call builds a new BookingPaymentPassengersFactory; nothing here caches it.
    return provideInstance(bookingPaymentPassengerRequestConverterProvider);
  }

  public static BookingPaymentPassengersFactory provideInstance(
      Provider<BookingPaymentPassengerRequestConverter> bookingPaymentPassengerRequestConverterProvider) {
    return new BookingPaymentPassengersFactory(bookingPaymentPassengerRequestConverterProvider.get());
  }

  public static BookingPaymentPassengersFactory_Factory create(
      Provider<BookingPaymentPassengerRequestConverter> bookingPaymentPassengerRequestConverterProvider) {
    return new BookingPaymentPassengersFactory_Factory(bookingPaymentPassengerRequestConverterProvider);
  }

  public static BookingPaymentPassengersFactory newBookingPaymentPassengersFactory(
      BookingPaymentPassengerRequestConverter bookingPaymentPassengerRequestConverter) {
    return new BookingPaymentPassengersFactory(bookingPaymentPassengerRequestConverter);
  }
}
