/*
 * Dagger component whose single entry point returns the MslSettingsPreferencesService from
 * MslSettingsPreferencesModule.
 */
package com.quavalor.mslsettingspreference;

import dagger.Component;

@Component(modules = MslSettingsPreferencesModule.class)
public interface MslSettingsPreferencesComponent {
    MslSettingsPreferencesService mslSettingsPreferencesService();
}
