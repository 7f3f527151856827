/*
 * Wraps a FlightStatusComponent built from a given Retrofit instance, so callers get the flight
 * status service and the two request factories without touching Dagger. The component is built
 * once in the constructor, and each accessor simply forwards to it.
 */
package com.quavalor.msl.flightstatus;

import com.quavalor.msl.flightstatus.flightnumber.FlightStatusConfirmCityRequestFactory;
import com.quavalor.msl.flightstatus.route.V1.FlightStatusRouteRequestFactory;

import retrofit2.Retrofit;

public class FlightStatusObjectGraph {

    private final FlightStatusComponent flightStatusComponent;

    public FlightStatusObjectGraph(Retrofit retrofit) {
        // The Retrofit passed in sets the base URL and converters for every service this graph
        // hands out.
        this.flightStatusComponent = DaggerFlightStatusComponent.builder().flightStatusServiceModule(
                                                                      new FlightStatusServiceModule(retrofit))
                                                                      .build();
    }

    public FlightStatusService flightStatusService() {
        return flightStatusComponent.flightStatusService();
    }

    public FlightStatusRouteRequestFactory flightStatusRouteRequestFactory() {
        return flightStatusComponent.flightStatusRouteRequestFactory();
    }

    public FlightStatusConfirmCityRequestFactory flightStatusConfirmCityRequestFactory() {
        return flightStatusComponent.flightStatusConfirmCityRequestFactory();
    }
}
