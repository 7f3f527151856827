/*
 * Dagger module that turns a Retrofit instance into the FlightStatusService and creates both
 * request factories.
 */
package com.quavalor.msl.flightstatus;

import com.quavalor.msl.flightstatus.flightnumber.FlightStatusConfirmCityRequestFactory;
import com.quavalor.msl.flightstatus.route.V1.FlightStatusRouteRequestFactory;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class FlightStatusServiceModule {

    /**
     * Shared by every service this module creates.
     */
    private final Retrofit retrofit;

    public FlightStatusServiceModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Provides
    FlightStatusService providesFlightStatusService() {
        // Runs anew each time the service is requested, because the module keeps no instance.
        return retrofit.create(FlightStatusService.class);
    }

    @Provides
    FlightStatusRouteRequestFactory providesFlightStatusRouteRequestFactory() {
        // Returns a new factory on each call; this factory does not need Retrofit.
        return new FlightStatusRouteRequestFactory();
    }

    @Provides
    FlightStatusConfirmCityRequestFactory providesFlightStatusConfirmCityRequestFactory() {
        return new FlightStatusConfirmCityRequestFactory();
    }
}
