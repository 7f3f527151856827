/*
 * Builds a BookingPaymentComponent that hands out BookingFdsPaymentService instances from a
 * BookingPaymentModule supplied through its Builder. build refuses to proceed until the module is
 * set, and each bookingPaymentService call asks the module anew, with nothing cached here.
 */
package com.quavalor.msl.booking.fdspayment;

import dagger.internal.Preconditions;

public final class DaggerBookingPaymentComponent implements BookingPaymentComponent {
  private BookingPaymentModule bookingPaymentModule;

  private DaggerBookingPaymentComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.bookingPaymentModule = builder.bookingPaymentModule;
  }

  @Override
  public BookingFdsPaymentService bookingPaymentService() {
    // Goes through the factory's static proxy, so a null from the module surfaces here as a
    // NullPointerException.
    return BookingPaymentModule_ProvidesBookingPaymentServiceFactory.proxyProvidesBookingPaymentService(bookingPaymentModule);
  }

  public static final class Builder {
    private BookingPaymentModule bookingPaymentModule;

    private Builder() {
    }

    public BookingPaymentComponent build() {
      // Throws IllegalStateException if bookingPaymentModule was never called on this Builder.
      Preconditions.checkBuilderRequirement(bookingPaymentModule, BookingPaymentModule.class);
      return new DaggerBookingPaymentComponent(this);
    }

    public Builder bookingPaymentModule(BookingPaymentModule bookingPaymentModule) {
      this.bookingPaymentModule = Preconditions.checkNotNull(bookingPaymentModule);
      return this;
    }
  }
}
