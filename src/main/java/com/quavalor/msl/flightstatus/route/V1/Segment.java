package com.quavalor.msl.flightstatus.route.V1;

import java.io.Serializable;

/**
 * One leg of a version 1 route result, read by Gson like Flight and OdInfo.
 */
public class Segment implements Serializable {

    private String airlineCode;
    private String flightNumber;
    private String flightStatus;
    private OdInfo origin;
    private OdInfo destination;

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getFlightStatus() {
        return flightStatus;
    }

    public OdInfo getOrigin() {
        return origin;
    }

    public OdInfo getDestination() {
        return destination;
    }
}
