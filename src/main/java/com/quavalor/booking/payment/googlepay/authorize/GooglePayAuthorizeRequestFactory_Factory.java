/*
 * Supplies GooglePayAuthorizeRequestFactory instances from five dependencies: the booking session
 * plus factories for the total fare, seat amount, passengers and flight detail. Every path ends in
 * the same five-argument constructor. The dependencies come either from Provider handles resolved
 * on demand or from instances passed in directly.
 */
package com.quavalor.booking.payment.googlepay.authorize;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.BookingAuthorizeFlightDetailFactory;
import com.quavalor.booking.payment.details.BookingPaymentPassengersFactory;
import com.quavalor.booking.payment.details.BookingPaymentSeatAmountFactory;
import com.quavalor.booking.payment.details.BookingPaymentTotalFareFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayAuthorizeRequestFactory_Factory implements Factory<GooglePayAuthorizeRequestFactory> {
  /**
   * Unlike the other four fields, this one has no Provider suffix, but it still holds a Provider
   * handle and not the session itself.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<BookingPaymentTotalFareFactory> totalFareFactoryProvider;

  private final Provider<BookingPaymentSeatAmountFactory> seatAmountFactoryProvider;

  private final Provider<BookingPaymentPassengersFactory>
      bookingPaymentPassengersFactoryProvider;

  private final Provider<BookingAuthorizeFlightDetailFactory>
      bookingAuthorizeFlightDetailFactoryProvider;

  /**
   * Only stores the five handles; nothing is resolved or constructed until get() is called.
   */
  public GooglePayAuthorizeRequestFactory_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<BookingPaymentTotalFareFactory> totalFareFactoryProvider,
      Provider<BookingPaymentSeatAmountFactory> seatAmountFactoryProvider,
      Provider<BookingPaymentPassengersFactory> bookingPaymentPassengersFactoryProvider,
      Provider<BookingAuthorizeFlightDetailFactory> bookingAuthorizeFlightDetailFactoryProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.totalFareFactoryProvider = totalFareFactoryProvider;
    this.seatAmountFactoryProvider = seatAmountFactoryProvider;
    this.bookingPaymentPassengersFactoryProvider = bookingPaymentPassengersFactoryProvider;
    this.bookingAuthorizeFlightDetailFactoryProvider = bookingAuthorizeFlightDetailFactoryProvider;
  }

  /**
   * Resolves all five providers on every call, so each call yields a new
   * GooglePayAuthorizeRequestFactory.
   */
  @Override
  public GooglePayAuthorizeRequestFactory get() {
    return provideInstance(
        bookingSessionProvider,
        totalFareFactoryProvider,
        seatAmountFactoryProvider,
        bookingPaymentPassengersFactoryProvider,
        bookingAuthorizeFlightDetailFactoryProvider);
  }

  /**
   * Java evaluates arguments left to right, so the session is resolved first and the flight detail
   * factory last, and each is passed by position. Every parameter type differs, so a misordered
   * argument fails to compile and cannot silently wire the wrong dependency.
   */
  public static GooglePayAuthorizeRequestFactory provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<BookingPaymentTotalFareFactory> totalFareFactoryProvider,
      Provider<BookingPaymentSeatAmountFactory> seatAmountFactoryProvider,
      Provider<BookingPaymentPassengersFactory> bookingPaymentPassengersFactoryProvider,
      Provider<BookingAuthorizeFlightDetailFactory> bookingAuthorizeFlightDetailFactoryProvider) {
    return new GooglePayAuthorizeRequestFactory(
        bookingSessionProvider.get(),
        totalFareFactoryProvider.get(),
        seatAmountFactoryProvider.get(),
        bookingPaymentPassengersFactoryProvider.get(),
        bookingAuthorizeFlightDetailFactoryProvider.get());
  }

  /**
   * Static entry point that wraps the five handles in a new factory object without resolving any
   * of them.
   */
  public static GooglePayAuthorizeRequestFactory_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<BookingPaymentTotalFareFactory> totalFareFactoryProvider,
      Provider<BookingPaymentSeatAmountFactory> seatAmountFactoryProvider,
      Provider<BookingPaymentPassengersFactory> bookingPaymentPassengersFactoryProvider,
      Provider<BookingAuthorizeFlightDetailFactory> bookingAuthorizeFlightDetailFactoryProvider) {
    return new GooglePayAuthorizeRequestFactory_Factory(
        bookingSessionProvider,
        totalFareFactoryProvider,
        seatAmountFactoryProvider,
        bookingPaymentPassengersFactoryProvider,
        bookingAuthorizeFlightDetailFactoryProvider);
  }

  /**
   * Bypasses Provider handles entirely; the caller supplies the five instances, which go to the
   * constructor unchanged and in the same order.
   */
  public static GooglePayAuthorizeRequestFactory newGooglePayAuthorizeRequestFactory(
      BookingSessionProvider bookingSessionProvider,
      BookingPaymentTotalFareFactory totalFareFactory,
      BookingPaymentSeatAmountFactory seatAmountFactory,
      BookingPaymentPassengersFactory bookingPaymentPassengersFactory,
      BookingAuthorizeFlightDetailFactory bookingAuthorizeFlightDetailFactory) {
    return new GooglePayAuthorizeRequestFactory(
        bookingSessionProvider,
        totalFareFactory,
        seatAmountFactory,
        bookingPaymentPassengersFactory,
        bookingAuthorizeFlightDetailFactory);
  }
}
