/*
 * Builds a FlightStatusRouteRequest from a flight number, departure date and origin, and turns the
 * flow type into a one-letter direction code.
 */
package com.quavalor.flightstatus;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.msl.flightstatus.FlightStatusRouteRequest;

import javax.inject.Inject;

public class FlightStatusRouteRequestFactory {
    private DateFormatter dateFormatter;

    @Inject
    public FlightStatusRouteRequestFactory(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public FlightStatusRouteRequest getRequest(String flightNumber, String departureDate, String origin, String flowType) {
        // Only the exact string ARRIVING gives A. Any other value, including lowercase arriving,
        // gives D, and a null flowType throws NullPointerException.
        String direction = flowType.equals("ARRIVING") ? "A" : "D";
        return new FlightStatusRouteRequest(flightNumber, departureDate, origin, direction);
    }
}
