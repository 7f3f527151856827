/*
 * Provides BookingPaymentObjectGraph. get fetches the Retrofit instance and passes it through
 * BookingModule.providesBookingPaymentObjectGraph, then rejects a null result.
 */
package com.quavalor.booking;

import com.quavalor.msl.booking.fdspayment.BookingPaymentObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingModule_ProvidesBookingPaymentObjectGraphFactory implements Factory<BookingPaymentObjectGraph> {
    private final Provider<Retrofit> retrofitProvider;

    public BookingModule_ProvidesBookingPaymentObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BookingPaymentObjectGraph get() {
        // No caching: each call wraps a freshly fetched Retrofit in a new graph.
        return provideInstance(retrofitProvider);
    }

    public static BookingPaymentObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
        return proxyProvidesBookingPaymentObjectGraph(retrofitProvider.get());
    }

    /**
     * Wraps the provider only; Retrofit is not requested until get is called.
     */
    public static BookingModule_ProvidesBookingPaymentObjectGraphFactory create(Provider<Retrofit> retrofitProvider) {
        return new BookingModule_ProvidesBookingPaymentObjectGraphFactory(retrofitProvider);
    }

    public static BookingPaymentObjectGraph proxyProvidesBookingPaymentObjectGraph(Retrofit retrofit) {
        // A null graph throws NullPointerException with this message, because the Provides method
        // is not Nullable.
        return Preconditions.checkNotNull(BookingModule.providesBookingPaymentObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
