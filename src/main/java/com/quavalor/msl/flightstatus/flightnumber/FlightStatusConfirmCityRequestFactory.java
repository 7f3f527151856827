/*
 * Injectable factory that builds a FlightStatusConfirmCityRequest by passing its four strings to
 * the constructor in the same order, without checking them.
 */
package com.quavalor.msl.flightstatus.flightnumber;

import javax.inject.Inject;

public class FlightStatusConfirmCityRequestFactory {

    @Inject
    public FlightStatusConfirmCityRequestFactory() {
    }

    public FlightStatusConfirmCityRequest getRequest(String airlineCode, String flightNumber, String direction, String travelDate) {
        return new FlightStatusConfirmCityRequest(airlineCode, flightNumber, direction, travelDate);
    }
}
