/*
 * Factory for BookingService that asks the graph provider for a BookingObjectGraph on each get()
 * and returns that graph's service, refusing null.
 */
package com.quavalor.booking.surcharge;

import com.quavalor.msl.booking.BookingObjectGraph;
import com.quavalor.msl.booking.BookingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingSurchargeModule_ProvidesBookingServiceFactory implements Factory<BookingService> {
  private final Provider<BookingObjectGraph> bookingObjectGraphProvider;

  public BookingSurchargeModule_ProvidesBookingServiceFactory(Provider<BookingObjectGraph> bookingObjectGraphProvider) {  
    this.bookingObjectGraphProvider = bookingObjectGraphProvider;
  }

  @Override
  public BookingService get() {  
    // Each call reaches the graph provider again, so nothing is shared between calls unless that
    // provider shares it.
    return provideInstance(bookingObjectGraphProvider);
  }

  public static BookingService provideInstance(Provider<BookingObjectGraph> bookingObjectGraphProvider) {  
    return proxyProvidesBookingService(bookingObjectGraphProvider.get());  
  }

  public static BookingSurchargeModule_ProvidesBookingServiceFactory create(Provider<BookingObjectGraph> bookingObjectGraphProvider) {  
    return new BookingSurchargeModule_ProvidesBookingServiceFactory(bookingObjectGraphProvider);  
  }

  public static BookingService proxyProvidesBookingService(BookingObjectGraph bookingObjectGraph) {  
    // The component calls this static method directly rather than through a factory instance; a
    // null service fails with NullPointerException.
    return Preconditions.checkNotNull(BookingSurchargeModule.providesBookingService(bookingObjectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
