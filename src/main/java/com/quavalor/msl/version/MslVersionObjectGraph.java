/*
 * Builds the Dagger component once, in the constructor, from the given Retrofit, and exposes its
 * service. Neither the component nor the provider carries a scope, so each versionUpdateService
 * call yields a new proxy.
 */
package com.quavalor.msl.version;

import retrofit2.Retrofit;

public class MslVersionObjectGraph {

    private final MslVersionComponent mslVersionComponent;

    public MslVersionObjectGraph(Retrofit retrofit) {
        mslVersionComponent = DaggerMslVersionComponent.builder()
                .mslVersionModule(new MslVersionModule(retrofit))
                .build();
    }

    public MslVersionService versionUpdateService() {
        return mslVersionComponent.versionUpdateService();
    }
}
