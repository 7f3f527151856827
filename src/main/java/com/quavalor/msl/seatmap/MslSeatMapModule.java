/*
 * Module that keeps the Retrofit it was constructed with and creates the seat map service proxy
 * from it.
 */
package com.quavalor.msl.seatmap;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MslSeatMapModule {

    private final Retrofit retrofit;

    public MslSeatMapModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Unscoped: every lookup creates a new proxy.
     */
    @Provides
    MslSeatMapService providesMslSeatMapService() {
        return retrofit.create(MslSeatMapService.class);
    }
}
