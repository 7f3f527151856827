/*
 * Dagger module that keeps the Retrofit it is built with and provides MslVersionService as a proxy
 * that this Retrofit creates for the interface.
 */
package com.quavalor.msl.version;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MslVersionModule {

    private final Retrofit retrofit;

    public MslVersionModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Provides
    MslVersionService providesVersionUpdateService() {
        return retrofit.create(MslVersionService.class);
    }
}
