/*
 * Serializable airport and time details: airport code, city and airport names, terminal,
 * scheduled, actual and estimated times as strings, and an integer date offset. Every field is
 * only read here, so an unset string is null and an unset dateOffset is 0.
 */
package com.quavalor.msl.flightstatus.route.V1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OdInfo implements Serializable {

    private String airportCode;
    private int dateOffset;
    private String cityName;
    private String scheduledTime;
    /**
     * The JSON key airportTerminal fills this field, so a key named terminal alone would be left
     * unread.
     */
    @SerializedName("airportTerminal")
    private String terminal;
    private String airportName;
    private String actualTime;
    private String estimatedTime;

    public String getAirportCode() {
        return airportCode;
    }

    public int getDateOffset() {
        return dateOffset;
    }

    public String getCityName() {
        return cityName;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getAirportName() {
        return airportName;
    }

    public String getActualTime() {
        return actualTime;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }
}
