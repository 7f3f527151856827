/*
 * Supplies FdsIssueEmdRequestFactory instances to the Dagger graph from a provider for the booking
 * session and one for the paid seat details factory. get delegates to provideInstance, which
 * resolves both providers at that moment and builds a new instance on every call. create only
 * wraps the providers and resolves nothing. newFdsIssueEmdRequestFactory skips providers and
 * builds directly from ready objects.
 */
package com.quavalor.booking.payment.issueemd;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.details.PaidSeatDetailsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FdsIssueEmdRequestFactory_Factory implements Factory<FdsIssueEmdRequestFactory> {
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<PaidSeatDetailsFactory> paidSeatDetailsFactoryProvider;

  public FdsIssueEmdRequestFactory_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<PaidSeatDetailsFactory> paidSeatDetailsFactoryProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.paidSeatDetailsFactoryProvider = paidSeatDetailsFactoryProvider;
  }

  @Override
  public FdsIssueEmdRequestFactory get() {
    return provideInstance(bookingSessionProvider, paidSeatDetailsFactoryProvider);
  }

  /**
   * Resolves the providers in constructor-argument order: the session provider first, then the
   * paid seat details factory. This is the one path that get uses.
   */
  public static FdsIssueEmdRequestFactory provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<PaidSeatDetailsFactory> paidSeatDetailsFactoryProvider) {
    return new FdsIssueEmdRequestFactory(
        bookingSessionProvider.get(), paidSeatDetailsFactoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static FdsIssueEmdRequestFactory_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<PaidSeatDetailsFactory> paidSeatDetailsFactoryProvider) {
    return new FdsIssueEmdRequestFactory_Factory(
        bookingSessionProvider, paidSeatDetailsFactoryProvider);
  }

  public static FdsIssueEmdRequestFactory newFdsIssueEmdRequestFactory(
      BookingSessionProvider bookingSessionProvider, PaidSeatDetailsFactory paidSeatDetailsFactory) {
    return new FdsIssueEmdRequestFactory(bookingSessionProvider, paidSeatDetailsFactory);
  }
}
