/*
 * Dagger factory for OdInfoHelper that resolves a BookingSessionProvider from its provider at each
 * get() and wraps it in a new helper. Whether helpers share one session depends on the scope
 * behind that provider. newOdInfoHelper takes a session provider directly.
 */
package com.quavalor.booking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OdInfoHelper_Factory implements Factory<OdInfoHelper> {
  /**
   * This field is the Provider itself, and get() is called on it only when a helper is built.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  public OdInfoHelper_Factory(Provider<BookingSessionProvider> bookingSessionProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
  }

  @Override public OdInfoHelper get() {
    return provideInstance(bookingSessionProvider);
  }

  public static OdInfoHelper provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider) {
    return new OdInfoHelper(bookingSessionProvider.get());
  }

  public static OdInfoHelper_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider) {
    return new OdInfoHelper_Factory(bookingSessionProvider);
  }

  public static OdInfoHelper newOdInfoHelper(BookingSessionProvider bookingSessionProvider) {
    return new OdInfoHelper(bookingSessionProvider);
  }
}
