package com.quavalor.faredeals;

/**
 * One destination served by the deals of an origin, as the deals response lists it.
 */
public class Destination {
    private String airportCode;
    private String airportName;
    private String cityName;
    private String countryName;

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportName() {
        return airportName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }
}
