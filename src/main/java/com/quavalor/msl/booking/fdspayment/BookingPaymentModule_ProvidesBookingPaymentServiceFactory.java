/*
 * Supplies a BookingFdsPaymentService by delegating to
 * BookingPaymentModule.providesBookingPaymentService, either as a Dagger Factory or through static
 * helpers. get, provideInstance and the proxy method all end in that same module call, and the
 * proxy rejects a null result.
 */
package com.quavalor.msl.booking.fdspayment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class BookingPaymentModule_ProvidesBookingPaymentServiceFactory implements Factory<BookingFdsPaymentService> {
  private final BookingPaymentModule module;

  public BookingPaymentModule_ProvidesBookingPaymentServiceFactory(BookingPaymentModule module) {
    this.module = module;
  }

  @Override
  public BookingFdsPaymentService get() {
    return provideInstance(module);
  }

  public static BookingFdsPaymentService provideInstance(BookingPaymentModule module) {
    return proxyProvidesBookingPaymentService(module);
  }

  public static BookingPaymentModule_ProvidesBookingPaymentServiceFactory create(BookingPaymentModule module) {
    return new BookingPaymentModule_ProvidesBookingPaymentServiceFactory(module);
  }

  public static BookingFdsPaymentService proxyProvidesBookingPaymentService(BookingPaymentModule instance) {
    // Throws NullPointerException with this message if the module method returns null, so no
    // caller ever receives null.
    return Preconditions.checkNotNull(
        instance.providesBookingPaymentService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
