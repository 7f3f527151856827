/*
 * Dagger component giving out VersionUpdateProvider; the builder takes the Retrofit and the
 * version store as instances, and VersionSupportModule supplies the backend service.
 */
package com.quavalor.support.version;

import dagger.BindsInstance;
import dagger.Component;

import retrofit2.Retrofit;

@Component(modules = {VersionSupportModule.class})
public interface VersionSupportComponent {
    VersionUpdateProvider getVersionUpdateProvider();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder retrofit(Retrofit retrofit);

        @BindsInstance
        Builder versionStore(VersionStore versionStore);

        VersionSupportComponent build();
    }
}
