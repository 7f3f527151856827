/*
 * Builds one FareDealsComponent from the given Retrofit and passes both accessors through to it.
 * The component is created once per graph, but its providers are unscoped, so each accessor call
 * returns a new object.
 */
package com.quavalor.faredeals;

import com.quavalor.faredeals.details.FareDealsFareDetailsRequestFactory;

import retrofit2.Retrofit;

public class FareDealsObjectGraph {
    private final FareDealsComponent fareDealsComponent;

    /**
     * The Retrofit is not checked here. A null value only fails later, when the service is first
     * requested.
     */
    public FareDealsObjectGraph(Retrofit retrofit) {
        fareDealsComponent = DaggerFareDealsComponent.builder()
                .fareDealsServiceModule(new FareDealsServiceModule(retrofit))
                .build();
    }

    public FareDealsService fareDealsService() {
        return fareDealsComponent.fareDealsService();
    }

    public FareDealsFareDetailsRequestFactory fareDealsFareDetailsRequestFactory() {
        return fareDealsComponent.fareDealsFareDetailsRequestFactory();
    }
}
