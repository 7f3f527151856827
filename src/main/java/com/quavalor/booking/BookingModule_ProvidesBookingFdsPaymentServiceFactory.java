/*
 * Provides BookingFdsPaymentService. get pulls a BookingPaymentObjectGraph from the graph provider
 * and passes it through BookingModule.providesBookingFdsPaymentService, checking the result for
 * null.
 */
package com.quavalor.booking;

import com.quavalor.msl.booking.fdspayment.BookingFdsPaymentService;
import com.quavalor.msl.booking.fdspayment.BookingPaymentObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingModule_ProvidesBookingFdsPaymentServiceFactory implements Factory<BookingFdsPaymentService> {
    private final Provider<BookingPaymentObjectGraph> graphProvider;

    public BookingModule_ProvidesBookingFdsPaymentServiceFactory(Provider<BookingPaymentObjectGraph> graphProvider) {
        this.graphProvider = graphProvider;
    }

    @Override
    public BookingFdsPaymentService get() {
        // Nothing is cached, so every call builds a new graph and reads a new service from it.
        return provideInstance(graphProvider);
    }

    public static BookingFdsPaymentService provideInstance(Provider<BookingPaymentObjectGraph> graphProvider) {
        return proxyProvidesBookingFdsPaymentService(graphProvider.get());
    }

    /**
     * Static entry point in place of the constructor; it only wraps the provider.
     */
    public static BookingModule_ProvidesBookingFdsPaymentServiceFactory create(Provider<BookingPaymentObjectGraph> graphProvider) {
        return new BookingModule_ProvidesBookingFdsPaymentServiceFactory(graphProvider);
    }

    public static BookingFdsPaymentService proxyProvidesBookingFdsPaymentService(BookingPaymentObjectGraph graph) {
        // The module method is not marked Nullable, so a null result throws NullPointerException
        // with this message and is never returned.
        return Preconditions.checkNotNull(BookingModule.providesBookingFdsPaymentService(graph), "Cannot return null from a non-@Nullable @Provides method");
    }
}
