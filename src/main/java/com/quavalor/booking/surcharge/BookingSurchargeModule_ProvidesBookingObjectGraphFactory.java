/*
 * Wraps the module's object-graph method as a factory that pulls Retrofit from a provider on each
 * get() and rejects a null result.
 */
package com.quavalor.booking.surcharge;

import com.quavalor.msl.booking.BookingObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingSurchargeModule_ProvidesBookingObjectGraphFactory implements Factory<BookingObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public BookingSurchargeModule_ProvidesBookingObjectGraphFactory(Provider<Retrofit> retrofitProvider) {  
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingObjectGraph get() {  
    // Nothing is cached: each get() builds a new BookingObjectGraph from whatever the Retrofit
    // provider returns at that moment.
    return provideInstance(retrofitProvider);
  }

  public static BookingObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {  
    return proxyProvidesBookingObjectGraph(retrofitProvider.get());  
  }

  public static BookingSurchargeModule_ProvidesBookingObjectGraphFactory create(Provider<Retrofit> retrofitProvider) {  
    return new BookingSurchargeModule_ProvidesBookingObjectGraphFactory(retrofitProvider);  
  }

  public static BookingObjectGraph proxyProvidesBookingObjectGraph(Retrofit retrofit) {  
    // A null from the module method raises NullPointerException with this message instead of
    // passing into the graph.
    return Preconditions.checkNotNull(BookingSurchargeModule.providesBookingObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
