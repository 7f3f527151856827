/*
 * Wraps BookingServiceModule.providesBookingPaymentService for Dagger. get and provideInstance
 * both call the module again each time through proxyProvidesBookingPaymentService. That method
 * turns a null result into a NullPointerException carrying the given message, so a module that
 * returns null fails here rather than later.
 */
package com.quavalor.msl.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingServiceModule_ProvidesBookingPaymentServiceFactory implements Factory<BookingPaymentService> {
  private final BookingServiceModule module;

  public BookingServiceModule_ProvidesBookingPaymentServiceFactory(BookingServiceModule module) {
    this.module = module;
  }

  @Override
  public BookingPaymentService get() {
    return provideInstance(module);
  }

  public static BookingPaymentService provideInstance(BookingServiceModule module) {
    return proxyProvidesBookingPaymentService(module);
  }

  /**
   * Each call creates a new factory bound to the given module.
   */
  public static BookingServiceModule_ProvidesBookingPaymentServiceFactory create(BookingServiceModule module) {
    return new BookingServiceModule_ProvidesBookingPaymentServiceFactory(module);
  }

  public static BookingPaymentService proxyProvidesBookingPaymentService(BookingServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesBookingPaymentService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
