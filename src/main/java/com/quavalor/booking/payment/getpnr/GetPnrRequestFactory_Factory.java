/*
 * Supplies GetPnrRequestFactory instances from a BookingSessionProvider, given either as a
 * Provider handle or directly.
 */
package com.quavalor.booking.payment.getpnr;

import com.quavalor.booking.BookingSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPnrRequestFactory_Factory implements Factory<GetPnrRequestFactory> {
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  public GetPnrRequestFactory_Factory(Provider<BookingSessionProvider> bookingSessionProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
  }

  /**
   * Resolves the session provider afresh and returns a new factory on each call.
   */
  @Override
  public GetPnrRequestFactory get() {
    return provideInstance(bookingSessionProvider);
  }

  /**
   * Calls the package-private constructor, which compiles only because this class shares
   * GetPnrRequestFactory's package; moving either class to another package breaks this call and
   * the one below.
   */
  public static GetPnrRequestFactory provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider) {
    return new GetPnrRequestFactory(bookingSessionProvider.get());
  }

  public static GetPnrRequestFactory_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider) {
    return new GetPnrRequestFactory_Factory(bookingSessionProvider);
  }

  public static GetPnrRequestFactory newGetPnrRequestFactory(
      BookingSessionProvider bookingSessionProvider) {
    return new GetPnrRequestFactory(bookingSessionProvider);
  }
}
