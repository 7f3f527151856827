/*
 * Describes one airport as four text columns with no table of its own; BoardingPass embeds it
 * twice, as origin and as destination. The unprefixed names here gain origin_ or destination_
 * there, so one class fills both sets of columns.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;

public class BoardingPassFlightSegmentAirport {

    @ColumnInfo(name = "airport_code")
    private final String airportCode;

    @ColumnInfo(name = "airport_name")
    private final String airportName;

    @ColumnInfo(name = "airport_terminal")
    private final String airportTerminal;

    @ColumnInfo(name = "city_name")
    private final String cityName;

    public BoardingPassFlightSegmentAirport(String airportCode, String airportName, String airportTerminal, String cityName) {
        this.airportCode = airportCode;
        this.airportName = airportName;
        this.airportTerminal = airportTerminal;
        this.cityName = cityName;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportName() {
        return airportName;
    }

    public String getAirportTerminal() {
        return airportTerminal;
    }

    public String getCityName() {
        return cityName;
    }
}
