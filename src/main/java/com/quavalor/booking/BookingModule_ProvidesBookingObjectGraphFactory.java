/*
 * Provides BookingObjectGraph. get takes a Retrofit from its provider and passes it to
 * BookingModule.providesBookingObjectGraph, then checks the result for null.
 */
package com.quavalor.booking;

import com.quavalor.msl.booking.BookingObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingModule_ProvidesBookingObjectGraphFactory implements Factory<BookingObjectGraph> {
    private final Provider<Retrofit> retrofitProvider;

    public BookingModule_ProvidesBookingObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BookingObjectGraph get() {
        // Each call constructs a new graph; the services read from it share nothing with earlier
        // calls.
        return provideInstance(retrofitProvider);
    }

    public static BookingObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
        return proxyProvidesBookingObjectGraph(retrofitProvider.get());
    }

    public static BookingModule_ProvidesBookingObjectGraphFactory create(Provider<Retrofit> retrofitProvider) {
        return new BookingModule_ProvidesBookingObjectGraphFactory(retrofitProvider);
    }

    public static BookingObjectGraph proxyProvidesBookingObjectGraph(Retrofit retrofit) {
        // A null result throws NullPointerException here, because the Provides method is not
        // Nullable.
        return Preconditions.checkNotNull(BookingModule.providesBookingObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
