/*
 * Injectable factory that puts the origin city name, destination city name and travel date into a
 * FlightStatusRouteRequest in that order, without checking them.
 */
package com.quavalor.msl.flightstatus.route.V1;

import javax.inject.Inject;

public class FlightStatusRouteRequestFactory {

    @Inject
    public FlightStatusRouteRequestFactory() {
    }

    public FlightStatusRouteRequest getRequest(String originCityName, String destinationCityName, String travelDate) {
        return new FlightStatusRouteRequest(originCityName, destinationCityName, travelDate);
    }
}
