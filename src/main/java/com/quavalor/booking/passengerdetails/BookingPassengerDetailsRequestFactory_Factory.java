/*
 * Dagger factory for BookingPassengerDetailsRequestFactory. get() and provideInstance read the
 * converter from its Provider on each call and build a new instance. create wraps a Provider in a
 * new factory. The last static method builds directly from a converter already in hand.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingPassengerDetailsRequestFactory_Factory implements Factory<BookingPassengerDetailsRequestFactory> {
  private final Provider<BookingPassengerRequestConverter> passengerRequestConverterProvider;

  public BookingPassengerDetailsRequestFactory_Factory(Provider<BookingPassengerRequestConverter> passengerRequestConverterProvider) {
    this.passengerRequestConverterProvider = passengerRequestConverterProvider;
  }

  @Override
  public BookingPassengerDetailsRequestFactory get() {
    return provideInstance(passengerRequestConverterProvider);
  }

  /**
   * Calls the Provider's get() every time, so any scoping of the converter is left to that
   * Provider; nothing is cached here.
   */
  public static BookingPassengerDetailsRequestFactory provideInstance(Provider<BookingPassengerRequestConverter> passengerRequestConverterProvider) {
    return new BookingPassengerDetailsRequestFactory(passengerRequestConverterProvider.get());
  }

  public static BookingPassengerDetailsRequestFactory_Factory create(
      Provider<BookingPassengerRequestConverter> passengerRequestConverterProvider) {
    return new BookingPassengerDetailsRequestFactory_Factory(passengerRequestConverterProvider);
  }

  public static BookingPassengerDetailsRequestFactory newBookingPassengerDetailsRequestFactory(
      BookingPassengerRequestConverter passengerRequestConverter) {
    return new BookingPassengerDetailsRequestFactory(passengerRequestConverter);
  }
}
