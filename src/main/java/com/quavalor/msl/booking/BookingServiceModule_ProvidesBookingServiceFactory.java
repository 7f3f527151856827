/*
 * Wraps BookingServiceModule.providesBookingService for Dagger. create binds a new factory to a
 * module, and every get goes back to that module through proxyProvidesBookingService. If the
 * module returns null, that method throws a NullPointerException.
 */
package com.quavalor.msl.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingServiceModule_ProvidesBookingServiceFactory implements Factory<BookingService> {
  private final BookingServiceModule module;

  public BookingServiceModule_ProvidesBookingServiceFactory(BookingServiceModule module) {
    this.module = module;
  }

  @Override
  public BookingService get() {
    return provideInstance(module);
  }

  public static BookingService provideInstance(BookingServiceModule module) {
    return proxyProvidesBookingService(module);
  }

  public static BookingServiceModule_ProvidesBookingServiceFactory create(BookingServiceModule module) {
    return new BookingServiceModule_ProvidesBookingServiceFactory(module);
  }

  public static BookingService proxyProvidesBookingService(BookingServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesBookingService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
