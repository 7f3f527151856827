/*
 * Turns a caller's Retrofit into a MyTripsService. The constructor builds the trips component
 * once, and myTripsService() delegates to that component on each call.
 */
package com.quavalor.msl.mytrips;

import retrofit2.Retrofit;

public class MslTripsLibrary {

    private final MslTripsLibraryComponent mslTripsLibraryComponent;

    public MslTripsLibrary(Retrofit retrofit) {
        mslTripsLibraryComponent = DaggerMslTripsLibraryComponent.builder()
                .mslTripsLibraryModule(new MslTripsLibraryModule(retrofit))
                .build();
    }

    public MyTripsService myTripsService() {
        return mslTripsLibraryComponent.myTripsService();
    }
}
