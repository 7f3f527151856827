/*
 * Carries the data for the message row: the direction, the raw travel date string, the airline
 * code and the flight number, all fixed at construction. It reports the message view type so the
 * adapter pairs it with the message holder, and that holder parses and formats these values at
 * bind time.
 */
package com.quavalor.flightstatus.selectcity;

public class FlightStatusByFlightNumberSelectCityMessageViewModel extends FlightStatusByFlightNumberSelectCityViewModel {
    private final String direction;
    /**
     * The date is stored as the raw string and only parsed in the holder, so a bad value fails
     * when the row is drawn, not when this model is created.
     */
    private final String travelDate;
    private final String airlineCode;
    private final String flightNumber;

    public FlightStatusByFlightNumberSelectCityMessageViewModel(String direction, String travelDate, String airlineCode, String flightNumber) {
        this.direction = direction;
        this.travelDate = travelDate;
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
    }

    public String getDirection() {
        return direction;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    @Override
    public int getViewType() {
        return FlightStatusByFlightNumberSelectCityViewType.MESSAGE;
    }
}
