/*
 * Mutable holder for a cabin class code and the origin and destination airport codes and city
 * names. It does nothing with the values: every field starts null and each getter returns whatever
 * its setter last stored. Dagger can build it through the empty @Inject constructor.
 */
package com.quavalor.parallel.faredeals.faredetails;

import javax.inject.Inject;

public class FareDetailsManager {

    private String cabinClassCode;

    private String originAirportCode;
    private String originCityName;
    private String destinationAirportCode;
    private String destinationCityName;

    /**
     * Does no work at construction, so reads before any setter return null.
     */
    @Inject
    public FareDetailsManager() {

    }

    public String getCabinClassCode() {
        return cabinClassCode;
    }

    public void setCabinClassCode(String cabinClassCode) {
        this.cabinClassCode = cabinClassCode;
    }

    public String getOriginAirportCode() {
        return originAirportCode;
    }

    public void setOriginAirportCode(String originAirportCode) {
        this.originAirportCode = originAirportCode;
    }

    public String getOriginCityName() {
        return originCityName;
    }

    public void setOriginCityName(String originCityName) {
        this.originCityName = originCityName;
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode;
    }

    public void setDestinationAirportCode(String destinationAirportCode) {
        this.destinationAirportCode = destinationAirportCode;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }

    public void setDestinationCityName(String destinationCityName) {
        this.destinationCityName = destinationCityName;
    }
}
