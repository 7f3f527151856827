/*
 * Creates PassengerMinorHelper instances for dagger from three providers: the booking session
 * provider, the date formatter and the edge-case helper.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerMinorHelper_Factory implements Factory<PassengerMinorHelper> {
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<PassengerEdgeCasesHelper> edgeCaseHelperProvider;

  public PassengerMinorHelper_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PassengerEdgeCasesHelper> edgeCaseHelperProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.edgeCaseHelperProvider = edgeCaseHelperProvider;
  }

  @Override
  public PassengerMinorHelper get() {
    // Resolves all three providers on each call, so each call returns a new helper.
    return provideInstance(bookingSessionProvider, dateFormatterProvider, edgeCaseHelperProvider);
  }

  public static PassengerMinorHelper provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PassengerEdgeCasesHelper> edgeCaseHelperProvider) {
    // Arguments are resolved in the helper constructor's order: session provider, date formatter,
    // then edge-case helper.
    return new PassengerMinorHelper(bookingSessionProvider.get(), dateFormatterProvider.get(), edgeCaseHelperProvider.get());
  }

  public static PassengerMinorHelper_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PassengerEdgeCasesHelper> edgeCaseHelperProvider) {
    // Only stores the providers; none is resolved until get is called.
    return new PassengerMinorHelper_Factory(bookingSessionProvider, dateFormatterProvider, edgeCaseHelperProvider);
  }

  public static PassengerMinorHelper newPassengerMinorHelper(BookingSessionProvider bookingSessionProvider,
      DateFormatter dateFormatter, PassengerEdgeCasesHelper passengerEdgeCasesHelper) {
    // Builds a helper directly from dependencies that are already resolved, without going through
    // providers.
    return new PassengerMinorHelper(bookingSessionProvider, dateFormatter, passengerEdgeCasesHelper);
  }
}
