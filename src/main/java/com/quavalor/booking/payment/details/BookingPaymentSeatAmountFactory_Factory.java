/*
 * Supplies BookingPaymentSeatAmountFactory to Dagger. The target takes no dependencies, so create
 * always hands out one shared factory. get, provideInstance and newBookingPaymentSeatAmountFactory
 * each build a fresh, stateless object per call.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

public final class BookingPaymentSeatAmountFactory_Factory implements Factory<BookingPaymentSeatAmountFactory> {
  private static final BookingPaymentSeatAmountFactory_Factory INSTANCE = new BookingPaymentSeatAmountFactory_Factory();

  @Override
  public BookingPaymentSeatAmountFactory get() {
    return provideInstance();
  }

  public static BookingPaymentSeatAmountFactory provideInstance() {
    return new BookingPaymentSeatAmountFactory();
  }

  public static BookingPaymentSeatAmountFactory_Factory create() {
    return INSTANCE;
  }

  public static BookingPaymentSeatAmountFactory newBookingPaymentSeatAmountFactory() {
    return new BookingPaymentSeatAmountFactory();
  }
}
