/*
 * Builds a Dagger component once, around the given Retrofit, and exposes its profile service.
 */
package com.quavalor.msl.krisflyer;

import retrofit2.Retrofit;

public class MslKrisFlyerObjectGraph {

    private final KrisFlyerServiceComponent krisFlyerServiceComponent;

    public MslKrisFlyerObjectGraph(Retrofit retrofit) {
        krisFlyerServiceComponent = DaggerKrisFlyerServiceComponent.builder()
                .krisFlyerServiceModule(new KrisFlyerServiceModule(retrofit))
                .build();
    }

    /**
     * Each call goes back to the component, and the unscoped provider yields a new service proxy
     * every time.
     */
    public MslKrisFlyerProfileService krisFlyerService() {
        return krisFlyerServiceComponent.krisFlyerService();
    }
}
