/*
 * Dagger component whose single entry point returns the MslVersionService that MslVersionModule
 * provides.
 */
package com.quavalor.msl.version;

import dagger.Component;

@Component(modules = MslVersionModule.class)
public interface MslVersionComponent {
    MslVersionService versionUpdateService();
}
