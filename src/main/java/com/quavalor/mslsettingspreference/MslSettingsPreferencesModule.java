/*
 * Dagger module that keeps the Retrofit passed to its constructor and provides
 * MslSettingsPreferencesService as a proxy that Retrofit creates for the interface.
 */
package com.quavalor.mslsettingspreference;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MslSettingsPreferencesModule {

    private final Retrofit retrofit;

    public MslSettingsPreferencesModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Provides
    MslSettingsPreferencesService providesSettingsPreferencesService() {
        return retrofit.create(MslSettingsPreferencesService.class);
    }
}
