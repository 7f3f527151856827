/*
 * An immutable request for the status of flights between two airports. The constructor sets all
 * four final fields, and the getters only read them.
 */
package com.quavalor.msl.flightstatus;

/**
 * Status of the flights between two airports on one date. flightType is "A" (arriving) or "D"
 * (departing).
 */
public class FlightStatusRouteRequest {

    /**
     * These are airport codes, where the version 1 request uses city names.
     */
    private final String originAirportCode;
    private final String destinationAirportCode;
    private final String scheduledDepartureDate;
    private final String flightType;

    /**
     * Takes the date before flightType, which is the reverse of FlightStatusFlightNumberRequest.
     * The values are stored as given, with no null or format check, so swapping arguments goes
     * unnoticed.
     */
    public FlightStatusRouteRequest(String originAirportCode, String destinationAirportCode, String scheduledDepartureDate, String flightType) {
        this.originAirportCode = originAirportCode;
        this.destinationAirportCode = destinationAirportCode;
        this.scheduledDepartureDate = scheduledDepartureDate;
        this.flightType = flightType;
    }

    public String getOriginAirportCode() {
        return originAirportCode;
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode;
    }

    public String getScheduledDepartureDate() {
        return scheduledDepartureDate;
    }

    public String getFlightType() {
        return flightType;
    }
}
