/*
 * Provides BookingSurchargeProvider. get asks the graph provider for a BookingSurchargeObjectGraph
 * and returns its surchargeProvider through BookingModule.providesCcsfProvider, checked for null.
 */
package com.quavalor.booking;

import com.quavalor.booking.surcharge.BookingSurchargeObjectGraph;
import com.quavalor.booking.surcharge.BookingSurchargeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingModule_ProvidesCcsfProviderFactory implements Factory<BookingSurchargeProvider> {
    private final Provider<BookingSurchargeObjectGraph> bookingSurchargeObjectGraphProvider;

    public BookingModule_ProvidesCcsfProviderFactory(Provider<BookingSurchargeObjectGraph> bookingSurchargeObjectGraphProvider) {
        this.bookingSurchargeObjectGraphProvider = bookingSurchargeObjectGraphProvider;
    }

    @Override
    public BookingSurchargeProvider get() {
        // Each call fetches a graph again, so two requests can get providers from different
        // graphs.
        return provideInstance(bookingSurchargeObjectGraphProvider);
    }

    public static BookingSurchargeProvider provideInstance(Provider<BookingSurchargeObjectGraph> bookingSurchargeObjectGraphProvider) {
        return proxyProvidesCcsfProvider(bookingSurchargeObjectGraphProvider.get());
    }

    /**
     * Wraps the graph provider; no graph is requested until get.
     */
    public static BookingModule_ProvidesCcsfProviderFactory create(Provider<BookingSurchargeObjectGraph> bookingSurchargeObjectGraphProvider) {
        return new BookingModule_ProvidesCcsfProviderFactory(bookingSurchargeObjectGraphProvider);
    }

    public static BookingSurchargeProvider proxyProvidesCcsfProvider(BookingSurchargeObjectGraph graph) {
        // The module method is not Nullable, so a null surcharge provider throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(BookingModule.providesCcsfProvider(graph), "Cannot return null from a non-@Nullable @Provides method");
    }
}
