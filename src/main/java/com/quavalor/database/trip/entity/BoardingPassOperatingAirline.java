/*
 * Holds the operating airline's code, name and flight number for embedding in BoardingPass, where
 * each column gains the operating_airline_ prefix, for example operating_airline_flight_number.
 * All three fields are optional strings.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;

public class BoardingPassOperatingAirline {

    @ColumnInfo(name = "airline_code")
    private final String airlineCode;

    @ColumnInfo(name = "airline_name")
    private final String airlineName;

    @ColumnInfo(name = "flight_number")
    private final String flightNumber;

    public BoardingPassOperatingAirline(String airlineCode, String airlineName, String flightNumber) {
        this.airlineCode = airlineCode;
        this.airlineName = airlineName;
        this.flightNumber = flightNumber;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getFlightNumber() {
        return flightNumber;
    }
}
