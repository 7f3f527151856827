/*
 * Provides BookingPaymentService. get asks the provider for a BookingObjectGraph and returns that
 * graph's bookingPaymentService, checked for null.
 */
package com.quavalor.booking;

import com.quavalor.msl.booking.BookingObjectGraph;
import com.quavalor.msl.booking.BookingPaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingModule_ProvidesBookingPaymentServiceFactory implements Factory<BookingPaymentService> {
    private final Provider<BookingObjectGraph> graphProvider;

    public BookingModule_ProvidesBookingPaymentServiceFactory(Provider<BookingObjectGraph> graphProvider) {
        this.graphProvider = graphProvider;
    }

    @Override
    public BookingPaymentService get() {
        // A new graph, and so a new service, is obtained on every call.
        return provideInstance(graphProvider);
    }

    public static BookingPaymentService provideInstance(Provider<BookingObjectGraph> graphProvider) {
        return proxyProvidesBookingPaymentService(graphProvider.get());
    }

    /**
     * Only stores the provider; no graph is built until get runs.
     */
    public static BookingModule_ProvidesBookingPaymentServiceFactory create(Provider<BookingObjectGraph> graphProvider) {
        return new BookingModule_ProvidesBookingPaymentServiceFactory(graphProvider);
    }

    public static BookingPaymentService proxyProvidesBookingPaymentService(BookingObjectGraph graph) {
        // Throws NullPointerException rather than returning null, because the module method is not
        // Nullable.
        return Preconditions.checkNotNull(BookingModule.providesBookingPaymentService(graph), "Cannot return null from a non-@Nullable @Provides method");
    }
}
