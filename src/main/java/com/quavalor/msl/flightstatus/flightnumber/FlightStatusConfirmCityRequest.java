/*
 * Immutable holder for the four strings of a confirm-city lookup: airline code, flight number,
 * direction and travel date. The constructor sets each one once and the getters only read them.
 */
package com.quavalor.msl.flightstatus.flightnumber;

public class FlightStatusConfirmCityRequest {

    private final String airlineCode;
    private final String flightNumber;
    private final String direction;
    private final String travelDate;

    /**
     * No argument is checked, so a null or empty value is stored and later returned as given.
     */
    public FlightStatusConfirmCityRequest(String airlineCode, String flightNumber, String direction, String travelDate) {
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.direction = direction;
        this.travelDate = travelDate;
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

    public String getTravelDate() {
        return travelDate;
    }

}
