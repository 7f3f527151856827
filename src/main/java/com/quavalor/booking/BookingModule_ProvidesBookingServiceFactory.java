/*
 * Provides BookingService. get fetches a BookingObjectGraph from its provider and returns its
 * bookingService through the module method, checked for null.
 */
package com.quavalor.booking;

import com.quavalor.msl.booking.BookingObjectGraph;
import com.quavalor.msl.booking.BookingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingModule_ProvidesBookingServiceFactory implements Factory<BookingService> {
    private final Provider<BookingObjectGraph> graphProvider;

    public BookingModule_ProvidesBookingServiceFactory(Provider<BookingObjectGraph> graphProvider) {
        this.graphProvider = graphProvider;
    }

    @Override
    public BookingService get() {
        // Unscoped: each call asks the provider for a graph again.
        return provideInstance(graphProvider);
    }

    public static BookingService provideInstance(Provider<BookingObjectGraph> graphProvider) {
        return proxyProvidesBookingService(graphProvider.get());
    }

    /**
     * Only wraps the provider; nothing is built yet.
     */
    public static BookingModule_ProvidesBookingServiceFactory create(Provider<BookingObjectGraph> graphProvider) {
        return new BookingModule_ProvidesBookingServiceFactory(graphProvider);
    }

    public static BookingService proxyProvidesBookingService(BookingObjectGraph graph) {
        // A null from the module method throws NullPointerException with this message.
        return Preconditions.checkNotNull(BookingModule.providesBookingService(graph), "Cannot return null from a non-@Nullable @Provides method");
    }
}
