/*
 * Groups the airport, terminal, city and time details of one end of a flight into a plain holder
 * that is not a table of its own. Segment embeds it twice, once as origin and once as destination,
 * so these columns live inside the segment row.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;

/**
 * Each column name here gains the prefix of the embedding field. For example, airport_code is
 * stored as origin_airport_code for the origin and as destination_airport_code for the destination
 * in the same row.
 */
public class OdInfo {
    @ColumnInfo(name = "airport_code")
    private final String airportCode;

    @ColumnInfo(name = "airport_name")
    private final String airportName;

    @ColumnInfo(name = "airport_terminal")
    private final String airportTerminal;

    @ColumnInfo(name = "city_name")
    private final String cityName;

    /**
     * The estimated, scheduled and actual times and the time zone are all raw strings. Nothing
     * here parses, converts or compares them.
     */
    @ColumnInfo(name = "estimated_time")
    private final String estimatedTime;

    @ColumnInfo(name = "scheduled_time")
    private final String scheduledTime;

    @ColumnInfo(name = "actual_time")
    private final String actualTime;

    @ColumnInfo(name = "time_zone")
    private final String timeZone;

    public OdInfo(
       final String airportCode,
       final String airportName,
       final String airportTerminal,
       final String cityName,
       final String estimatedTime,
       final String scheduledTime,
       final String actualTime,
       final String timeZone) {

        this.airportCode = airportCode;
        this.airportName = airportName;
        this.airportTerminal = airportTerminal;
        this.cityName = cityName;
        this.estimatedTime = estimatedTime;
        this.scheduledTime = scheduledTime;
        this.actualTime = actualTime;
        this.timeZone = timeZone;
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

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public String getActualTime() {
        return actualTime;
    }

    public String getTimeZone() {
        return timeZone;
    }
}
