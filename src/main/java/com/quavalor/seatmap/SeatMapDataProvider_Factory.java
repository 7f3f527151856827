/*
 * Dagger factory whose get() constructs a new SeatMapDataProvider from the transformer and zone
 * helper Providers on every call. This class does no caching, so the single-instance behaviour
 * implied by @Singleton must come from outside this factory. newSeatMapDataProvider builds an
 * instance straight from resolved dependencies. It can reach the package-private constructor
 * because it lives in the same package.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.support.SeatPassengerTransformer;
import com.quavalor.seatmap.support.SeatZoneTypeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapDataProvider_Factory implements Factory<SeatMapDataProvider> {
    private final Provider<SeatPassengerTransformer> seatPassengerTransformerProvider;
    private final Provider<SeatZoneTypeHelper> seatZoneTypeHelperProvider;

    public SeatMapDataProvider_Factory(Provider<SeatPassengerTransformer> seatPassengerTransformerProvider, Provider<SeatZoneTypeHelper> seatZoneTypeHelperProvider) {
        this.seatPassengerTransformerProvider = seatPassengerTransformerProvider;
        this.seatZoneTypeHelperProvider = seatZoneTypeHelperProvider;
    }

    @Override
    public SeatMapDataProvider get() {
        return provideInstance(seatPassengerTransformerProvider, seatZoneTypeHelperProvider);
    }

    /**
     * Each Provider is asked once per call: the transformer first, then the zone helper.
     */
    public static SeatMapDataProvider provideInstance(Provider<SeatPassengerTransformer> seatPassengerTransformerProvider, Provider<SeatZoneTypeHelper> seatZoneTypeHelperProvider) {
        return new SeatMapDataProvider(seatPassengerTransformerProvider.get(), seatZoneTypeHelperProvider.get());
    }

    public static SeatMapDataProvider_Factory create(Provider<SeatPassengerTransformer> seatPassengerTransformerProvider, Provider<SeatZoneTypeHelper> seatZoneTypeHelperProvider) {
        return new SeatMapDataProvider_Factory(seatPassengerTransformerProvider, seatZoneTypeHelperProvider);
    }

    public static SeatMapDataProvider newSeatMapDataProvider(SeatPassengerTransformer seatPassengerTransformer, SeatZoneTypeHelper seatZoneTypeHelper) {
        return new SeatMapDataProvider(seatPassengerTransformer, seatZoneTypeHelper);
    }
}
