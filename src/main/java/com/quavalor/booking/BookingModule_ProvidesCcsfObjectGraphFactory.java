/*
 * Provides BookingSurchargeObjectGraph. get takes the Retrofit instance from its provider and
 * passes it to BookingModule.providesCcsfObjectGraph, then rejects a null result.
 */
package com.quavalor.booking;

import com.quavalor.booking.surcharge.BookingSurchargeObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingModule_ProvidesCcsfObjectGraphFactory implements Factory<BookingSurchargeObjectGraph> {
    private final Provider<Retrofit> retrofitProvider;

    public BookingModule_ProvidesCcsfObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BookingSurchargeObjectGraph get() {
        // Every call creates a separate graph around the Retrofit the provider returns.
        return provideInstance(retrofitProvider);
    }

    public static BookingSurchargeObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
        return proxyProvidesCcsfObjectGraph(retrofitProvider.get());
    }

    /**
     * Stores the Retrofit provider without fetching from it.
     */
    public static BookingModule_ProvidesCcsfObjectGraphFactory create(Provider<Retrofit> retrofitProvider) {
        return new BookingModule_ProvidesCcsfObjectGraphFactory(retrofitProvider);
    }

    public static BookingSurchargeObjectGraph proxyProvidesCcsfObjectGraph(Retrofit retrofit) {
        // Because the Provides method is not Nullable, a null result raises NullPointerException
        // here.
        return Preconditions.checkNotNull(BookingModule.providesCcsfObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
