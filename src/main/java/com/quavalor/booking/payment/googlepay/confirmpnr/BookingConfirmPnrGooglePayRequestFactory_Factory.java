/*
 * Supplies BookingConfirmPnrGooglePayRequestFactory instances built from the booking session, a
 * seat-selected-amount factory and a confirmation passenger factory. The three dependencies come
 * either from Provider handles resolved when needed or from instances passed in directly.
 */
package com.quavalor.booking.payment.googlepay.confirmpnr;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.confirmpnr.BookingConfirmationPnrPassengerFactory;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingConfirmPnrGooglePayRequestFactory_Factory implements Factory<BookingConfirmPnrGooglePayRequestFactory> {
  /**
   * Holds a Provider handle, even though it lacks the Provider suffix its sibling fields carry.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider;

  private final Provider<BookingConfirmationPnrPassengerFactory>
      bookingConfirmationPnrPassengerFactoryProvider;

  /**
   * Stores the three handles without resolving any of them; resolution is deferred until get().
   */
  public BookingConfirmPnrGooglePayRequestFactory_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<BookingConfirmationPnrPassengerFactory>
          bookingConfirmationPnrPassengerFactoryProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.seatSelectedAmountFactoryProvider = seatSelectedAmountFactoryProvider;
    this.bookingConfirmationPnrPassengerFactoryProvider =
        bookingConfirmationPnrPassengerFactoryProvider;
  }

  /**
   * Each call resolves all three providers and constructs a new instance. The result is not
   * cached, so repeated calls give separate objects.
   */
  @Override
  public BookingConfirmPnrGooglePayRequestFactory get() {
    return provideInstance(
        bookingSessionProvider,
        seatSelectedAmountFactoryProvider,
        bookingConfirmationPnrPassengerFactoryProvider);
  }

  /**
   * Resolves the session, seat amount and passenger handles in that order, matching the
   * constructor's parameter order. Each parameter type differs, so a misordering is a compile
   * error.
   */
  public static BookingConfirmPnrGooglePayRequestFactory provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<BookingConfirmationPnrPassengerFactory>
          bookingConfirmationPnrPassengerFactoryProvider) {
    return new BookingConfirmPnrGooglePayRequestFactory(
        bookingSessionProvider.get(),
        seatSelectedAmountFactoryProvider.get(),
        bookingConfirmationPnrPassengerFactoryProvider.get());
  }

  /**
   * Wraps the handles in a new factory object; nothing is resolved at this point.
   */
  public static BookingConfirmPnrGooglePayRequestFactory_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<BookingConfirmationPnrPassengerFactory>
          bookingConfirmationPnrPassengerFactoryProvider) {
    return new BookingConfirmPnrGooglePayRequestFactory_Factory(
        bookingSessionProvider,
        seatSelectedAmountFactoryProvider,
        bookingConfirmationPnrPassengerFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static BookingConfirmPnrGooglePayRequestFactory newBookingConfirmPnrGooglePayRequestFactory(
      BookingSessionProvider bookingSessionProvider,
      SeatSelectedAmountFactory seatSelectedAmountFactory,
      BookingConfirmationPnrPassengerFactory bookingConfirmationPnrPassengerFactory) {
    return new BookingConfirmPnrGooglePayRequestFactory(
        bookingSessionProvider,
        seatSelectedAmountFactory,
        bookingConfirmationPnrPassengerFactory);
  }
}
