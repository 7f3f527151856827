/*
 * Serializable bean of three strings, each null until its setter runs.
 */
package com.quavalor.krisworld.medialist.beans;

import java.io.Serializable;

/**
 * An airport of the ground list, by its code.
 */
public class AirportDetails implements Serializable {

    /**
     * There is no equals or hashCode, so two instances with the same code count as different in
     * sets and maps.
     */
    private String airportCode;

    private String airportName;

    private String cityName;

    public String getAirportCode() {
        return airportCode;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public String getAirportName() {
        return airportName;
    }

    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
