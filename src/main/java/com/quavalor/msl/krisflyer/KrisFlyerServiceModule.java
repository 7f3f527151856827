/*
 * Dagger module that turns the Retrofit passed to its constructor into an
 * MslKrisFlyerProfileService proxy.
 */
package com.quavalor.msl.krisflyer;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class KrisFlyerServiceModule {

    private final Retrofit retrofit;

    public KrisFlyerServiceModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Unscoped, so each lookup calls retrofit.create again.
     */
    @Provides
    MslKrisFlyerProfileService providesKrisFlyerService() {
        return retrofit.create(MslKrisFlyerProfileService.class);
    }
}
