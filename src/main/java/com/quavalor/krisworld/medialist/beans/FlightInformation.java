/*
 * Serializable bean of eight strings describing the current flight. It reaches screens through the
 * flight information BehaviorSubject, so the latest instance is replayed to each new subscriber.
 * Every field is a String, so no parsing or time zone conversion happens in this class.
 */
package com.quavalor.krisworld.medialist.beans;

import java.io.Serializable;

/**
 * Origin, destination and times of the flight, as the seat reports them.
 */
public class FlightInformation implements Serializable {

    /**
     * Origin and destination each have a city name and an airport name, and all four are set
     * independently.
     */
    private String originCityName;

    private String originAirportName;

    private String destinationCityName;

    private String destinationAirportName;

    /**
     * Times are kept as text, so comparing them or doing arithmetic on them needs parsing by the
     * caller.
     */
    private String localTimeAtOrigin;

    private String localTimeAtDestination;

    private String timeToDestination;

    private String estimatedArrivalTime;

    /**
     * Each getter returns null for a field that was never set, so a screen showing this must cope
     * with missing values.
     */
    public String getOriginCityName() {
        return originCityName;
    }

    public void setOriginCityName(String originCityName) {
        this.originCityName = originCityName;
    }

    public String getOriginAirportName() {
        return originAirportName;
    }

    public void setOriginAirportName(String originAirportName) {
        this.originAirportName = originAirportName;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }

    public void setDestinationCityName(String destinationCityName) {
        this.destinationCityName = destinationCityName;
    }

    public String getDestinationAirportName() {
        return destinationAirportName;
    }

    public void setDestinationAirportName(String destinationAirportName) {
        this.destinationAirportName = destinationAirportName;
    }

    public String getLocalTimeAtOrigin() {
        return localTimeAtOrigin;
    }

    public void setLocalTimeAtOrigin(String localTimeAtOrigin) {
        this.localTimeAtOrigin = localTimeAtOrigin;
    }

    public String getLocalTimeAtDestination() {
        return localTimeAtDestination;
    }

    public void setLocalTimeAtDestination(String localTimeAtDestination) {
        this.localTimeAtDestination = localTimeAtDestination;
    }

    public String getTimeToDestination() {
        return timeToDestination;
    }

    public void setTimeToDestination(String timeToDestination) {
        this.timeToDestination = timeToDestination;
    }

    public String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    public void setEstimatedArrivalTime(String estimatedArrivalTime) {
        this.estimatedArrivalTime = estimatedArrivalTime;
    }
}
