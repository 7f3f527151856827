/*
 * Route response that adds origin city name, destination city name and departure date to the
 * inherited flight list. No code here sets them, so they stay null until filled from outside.
 */
package com.quavalor.msl.flightstatus.route.V1;

import java.io.Serializable;

public class FlightStatusRouteResponse extends FlightStatusBaseResponse implements Serializable {

    private String originCityName;
    private String destinationCityName;
    private String departureDate;

    public String getOriginCityName() {
        return originCityName;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }

    public String getDepartureDate() {
        return departureDate;
    }

}
