/*
 * An immutable version 1 route request with three final fields, set by the constructor and read by
 * the getters. It has no flightType.
 */
package com.quavalor.msl.flightstatus.route.V1;

/**
 * Version 1 route request: by city names rather than airport codes.
 */
public class FlightStatusRouteRequest {

    private final String originCityName;
    private final String destinationCityName;
    private final String travelDate;

    /**
     * Stores the city names and travel date as given, without checking for null or blank values.
     */
    public FlightStatusRouteRequest(String originCityName, String destinationCityName, String travelDate) {
        this.originCityName = originCityName;
        this.destinationCityName = destinationCityName;
        this.travelDate = travelDate;
    }

    public String getOriginCityName() {
        return originCityName;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }

    public String getTravelDate() {
        return travelDate;
    }
}
