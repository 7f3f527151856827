/*
 * Supplies BookingPaymentTotalFareFactory to Dagger. The target takes no arguments, so the single
 * factory returned by create serves every injection. get, provideInstance and
 * newBookingPaymentTotalFareFactory all return a newly built object on each call.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

public final class BookingPaymentTotalFareFactory_Factory implements Factory<BookingPaymentTotalFareFactory> {
  private static final BookingPaymentTotalFareFactory_Factory INSTANCE = new BookingPaymentTotalFareFactory_Factory();

  @Override
  public BookingPaymentTotalFareFactory get() {
    return provideInstance();
  }

  public static BookingPaymentTotalFareFactory provideInstance() {
    return new BookingPaymentTotalFareFactory();
  }

  public static BookingPaymentTotalFareFactory_Factory create() {
    return INSTANCE;
  }

  public static BookingPaymentTotalFareFactory newBookingPaymentTotalFareFactory() {
    return new BookingPaymentTotalFareFactory();
  }
}
