/*
 * Wraps one Dagger component, built in the constructor around the given Retrofit;
 * settingsPreferencesService forwards to it. Since neither the component nor the provider has a
 * scope, every call returns a newly created Retrofit proxy.
 */
package com.quavalor.mslsettingspreference;

import retrofit2.Retrofit;

public class MslSettingsPreferencesObjectGraph {

    private final MslSettingsPreferencesComponent mslSettingsPreferencesComponent;

    public MslSettingsPreferencesObjectGraph(Retrofit retrofit) {
        mslSettingsPreferencesComponent = DaggerMslSettingsPreferencesComponent.builder()
                .mslSettingsPreferencesModule(new MslSettingsPreferencesModule(retrofit))
                .build();
    }

    public MslSettingsPreferencesService settingsPreferencesService() {
        return mslSettingsPreferencesComponent.mslSettingsPreferencesService();
    }
}
