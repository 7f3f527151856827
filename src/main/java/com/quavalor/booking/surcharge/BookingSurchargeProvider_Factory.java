/*
 * Builds BookingSurchargeProvider instances from a service provider and a converter provider,
 * resolving both afresh on each get().
 */
package com.quavalor.booking.surcharge;

import com.quavalor.msl.booking.BookingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingSurchargeProvider_Factory implements Factory<BookingSurchargeProvider> {
  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<SurchargeDetailsConverter> surchargeConverterProvider;

  public BookingSurchargeProvider_Factory(
      Provider<BookingService> bookingServiceProvider,
      Provider<SurchargeDetailsConverter> surchargeConverterProvider) {  
    this.bookingServiceProvider = bookingServiceProvider;
    this.surchargeConverterProvider = surchargeConverterProvider;
  }

  @Override
  public BookingSurchargeProvider get() {  
    return provideInstance(bookingServiceProvider, surchargeConverterProvider);
  }

  public static BookingSurchargeProvider provideInstance(
      Provider<BookingService> bookingServiceProvider,
      Provider<SurchargeDetailsConverter> surchargeConverterProvider) {  
    // Both providers are read in constructor order, service first, and a new
    // BookingSurchargeProvider is created every time.
    return new BookingSurchargeProvider(bookingServiceProvider.get(), surchargeConverterProvider.get());
  }

  public static BookingSurchargeProvider_Factory create(
      Provider<BookingService> bookingServiceProvider,
      Provider<SurchargeDetailsConverter> surchargeConverterProvider) {  
    // Only stores the providers; nothing is resolved until get() is called.
    return new BookingSurchargeProvider_Factory(bookingServiceProvider, surchargeConverterProvider);
  }

  public static BookingSurchargeProvider newBookingSurchargeProvider(BookingService bookingService, Object surchargeConverter) {  
    // The converter arrives as Object and is cast here, so an argument of any other type fails
    // with ClassCastException at call time.
    return new BookingSurchargeProvider(bookingService, (SurchargeDetailsConverter) surchargeConverter);
  }
}
