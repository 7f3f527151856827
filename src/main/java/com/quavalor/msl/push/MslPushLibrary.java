/*
 * Builds a push component around the given Retrofit and hands out its push service.
 */
package com.quavalor.msl.push;

import retrofit2.Retrofit;

public class MslPushLibrary {

    private final MslPushLibraryComponent mslPushLibraryComponent;

    public MslPushLibrary(Retrofit retrofit) {
        mslPushLibraryComponent = DaggerMslPushLibraryComponent.builder()
                .retrofit(retrofit)
                .build();
    }

    /**
     * Returns a new service proxy on each call, because the provider is unscoped.
     */
    public MslPushService pushService() {
        return mslPushLibraryComponent.pushService();
    }
}
