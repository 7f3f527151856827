/*
 * Supplies MslVersionService, built from the injected Retrofit through MslVersionObjectGraph.
 */
package com.quavalor.support.version;

import com.quavalor.msl.version.MslVersionObjectGraph;
import com.quavalor.msl.version.MslVersionService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class VersionSupportModule {

    @Provides
    MslVersionObjectGraph providesMslVersionObjectGraph(Retrofit retrofit) {
        return new MslVersionObjectGraph(retrofit);
    }

    /**
     * Unscoped: every injection of the service builds a new object graph first.
     */
    @Provides
    MslVersionService providesVersionUpdateService(MslVersionObjectGraph mslVersionObjectGraph) {
        return mslVersionObjectGraph.versionUpdateService();
    }
}
