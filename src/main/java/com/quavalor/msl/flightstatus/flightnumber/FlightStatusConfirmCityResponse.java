/*
 * Confirm-city response that adds airline code, flight number, travel date and direction to the
 * flight list it inherits. Nothing in this class assigns those fields, so each getter returns null
 * until something outside fills them.
 */
package com.quavalor.msl.flightstatus.flightnumber;

import com.quavalor.msl.flightstatus.route.V1.FlightStatusBaseResponse;

import java.io.Serializable;

public class FlightStatusConfirmCityResponse extends FlightStatusBaseResponse implements Serializable {

    private String airlineCode;
    private String flightNumber;
    private String travelDate;
    private String direction;

    public String getTravelDate() {
        return travelDate;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getDirection() {
        return direction;
    }
}
