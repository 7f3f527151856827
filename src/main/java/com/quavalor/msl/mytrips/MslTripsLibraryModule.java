/*
 * Binds MyTripsService by having the stored Retrofit instance create an implementation of the
 * interface on each call.
 */
package com.quavalor.msl.mytrips;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MslTripsLibraryModule {

    private final Retrofit retrofit;

    public MslTripsLibraryModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Provides
    MyTripsService providesMyTripsService() {
        return retrofit.create(MyTripsService.class);
    }
}
