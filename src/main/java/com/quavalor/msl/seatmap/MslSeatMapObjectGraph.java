/*
 * Builds the seat map component once from the given Retrofit and exposes its service.
 */
package com.quavalor.msl.seatmap;

import retrofit2.Retrofit;

public class MslSeatMapObjectGraph {

    private final MslSeatMapComponent mslSeatMapComponent;

    public MslSeatMapObjectGraph(Retrofit retrofit) {
        mslSeatMapComponent = DaggerMslSeatMapComponent.builder()
                .mslSeatMapModule(new MslSeatMapModule(retrofit))
                .build();
    }

    /**
     * Each call asks the component, which makes a new proxy.
     */
    public MslSeatMapService seatMapService() {
        return mslSeatMapComponent.seatMapService();
    }
}
