/*
 * Declares Dagger bindings for fare-conditions access. One FareConditionsObjectGraph is built from
 * Retrofit per Singleton-scoped component, and the FareConditionsService is taken from that graph.
 */
package com.quavalor.booking;

import com.quavalor.msl.fareconditions.FareConditionsObjectGraph;
import com.quavalor.msl.fareconditions.FareConditionsService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public abstract class FareConditionsModule {

    @Provides
    @Singleton
    static FareConditionsObjectGraph providesFareConditionsObjectGraph(Retrofit retrofit) {

        return new FareConditionsObjectGraph(retrofit);
    }

    /**
     * Unscoped, so each injection asks the single graph again for its service.
     */
    @Provides
    static FareConditionsService providesFareConditionsService(FareConditionsObjectGraph objectGraph) {

        return objectGraph.fareConditionsService();
    }
}
