/*
 * Dagger Factory for TripSummaryRequestFactory. It stores a provider of the booking session, and
 * on each get it takes a session from that provider and wraps it in a new request factory.
 */
package com.quavalor.booking.flightselection;

import com.quavalor.booking.BookingSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripSummaryRequestFactory_Factory implements Factory<TripSummaryRequestFactory> {
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  public TripSummaryRequestFactory_Factory(Provider<BookingSessionProvider> bookingSessionProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
  }

  @Override
  public TripSummaryRequestFactory get() {
    return provideInstance(bookingSessionProvider);
  }

  public static TripSummaryRequestFactory provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider) {
    // The session provider is resolved here, so each request factory keeps that one
    // BookingSessionProvider for its whole life.
    return new TripSummaryRequestFactory(bookingSessionProvider.get());
  }

  public static TripSummaryRequestFactory_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider) {
    // Each call returns a new factory, because each one holds its own provider.
    return new TripSummaryRequestFactory_Factory(bookingSessionProvider);
  }

  public static TripSummaryRequestFactory newTripSummaryRequestFactory(
      BookingSessionProvider bookingSessionProvider) {
    // Builds straight from an already resolved session and skips the Provider.
    return new TripSummaryRequestFactory(bookingSessionProvider);
  }
}
