/*
 * Hands out BookingService and BookingPaymentService by calling straight into the
 * BookingServiceModule passed to its Builder. Neither result is cached: every call to
 * bookingService or bookingPaymentService asks the module again. A null from either module method
 * ends in a NullPointerException.
 */
package com.quavalor.msl.booking;

import dagger.internal.Preconditions;

public final class DaggerBookingServiceComponent implements BookingServiceComponent {
  private BookingServiceModule bookingServiceModule;

  private DaggerBookingServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.bookingServiceModule = builder.bookingServiceModule;
  }

  @Override
  public BookingService bookingService() {
    return BookingServiceModule_ProvidesBookingServiceFactory.proxyProvidesBookingService(bookingServiceModule);
  }

  @Override
  public BookingPaymentService bookingPaymentService() {
    return BookingServiceModule_ProvidesBookingPaymentServiceFactory.proxyProvidesBookingPaymentService(bookingServiceModule);
  }

  public static final class Builder {
    private BookingServiceModule bookingServiceModule;

    private Builder() {
    }

    public BookingServiceComponent build() {
      // build fails unless bookingServiceModule was set first, because this component has no
      // default module.
      Preconditions.checkBuilderRequirement(bookingServiceModule, BookingServiceModule.class);
      return new DaggerBookingServiceComponent(this);
    }

    public Builder bookingServiceModule(BookingServiceModule bookingServiceModule) {
      // Null is rejected at the setter, so the check in build only catches a setter that was never
      // called.
      this.bookingServiceModule = Preconditions.checkNotNull(bookingServiceModule);
      return this;
    }
  }
}
