package com.quavalor.support.version;

import retrofit2.Retrofit;

/**
 * Entry point of the version check: the minimum version comes from the store, else from the
 * backend.
 */
public class VersionSupportObjectGraph {

    private final VersionSupportComponent component;

    public VersionSupportObjectGraph(Retrofit retrofit, VersionStore versionStore) {
        component = DaggerVersionSupportComponent.builder()
                .retrofit(retrofit)
                .versionStore(versionStore)
                .build();
    }

    public VersionUpdateProvider getVersionUpdateProvider() {
        return component.getVersionUpdateProvider();
    }
}
