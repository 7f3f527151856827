/*
 * Factory that builds SeatDetailsProvider from a Provider of BookingSessionProvider. create only
 * stores the provider, and get and provideInstance resolve it on each call and construct a new
 * SeatDetailsProvider. newSeatDetailsProvider takes a session provider that is already resolved.
 */
package com.quavalor.booking.costbreakdown;

import com.quavalor.booking.BookingSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatDetailsProvider_Factory implements Factory<SeatDetailsProvider> {
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  public SeatDetailsProvider_Factory(Provider<BookingSessionProvider> bookingSessionProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
  }

  @Override
  public SeatDetailsProvider get() {
    return provideInstance(bookingSessionProvider);
  }

  public static SeatDetailsProvider provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider) {
    // The session provider is fetched when a SeatDetailsProvider is built, not when this factory
    // is created.
    return new SeatDetailsProvider(bookingSessionProvider.get());
  }

  public static SeatDetailsProvider_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider) {
    return new SeatDetailsProvider_Factory(bookingSessionProvider);
  }

  public static SeatDetailsProvider newSeatDetailsProvider(
      BookingSessionProvider bookingSessionProvider) {
    return new SeatDetailsProvider(bookingSessionProvider);
  }
}
