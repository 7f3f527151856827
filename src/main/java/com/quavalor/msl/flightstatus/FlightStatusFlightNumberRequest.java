/*
 * An immutable request for one flight's status. The constructor sets all four final fields, and
 * the getters only read them back.
 */
package com.quavalor.msl.flightstatus;

/**
 * Status of one flight on one date. flightType is "A" (arriving) or "D" (departing).
 */
public class FlightStatusFlightNumberRequest {

    private final String airlineCode;
    private final String flightNumber;
    private final String flightType;
    /**
     * The date is a plain string, and the caller chooses its format.
     */
    private final String scheduledDepartureDate;

    /**
     * Takes flightType before the date, which is the reverse of FlightStatusRouteRequest. The
     * values are stored unchecked, and nulls pass through.
     */
    public FlightStatusFlightNumberRequest(String airlineCode, String flightNumber, String flightType, String scheduledDepartureDate) {
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.flightType = flightType;
        this.scheduledDepartureDate = scheduledDepartureDate;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getFlightType() {
        return flightType;
    }

    public String getScheduledDepartureDate() {
        return scheduledDepartureDate;
    }
}
