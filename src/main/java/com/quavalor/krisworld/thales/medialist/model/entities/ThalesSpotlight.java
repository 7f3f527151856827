/*
 * Holds six preformatted flight strings for the spotlight carousel, set once in the constructor
 * and read afterwards only through getters. CarouselView shows the airports, time to destination
 * and arrival time on its first page, and the airports with both local times on its second.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

/**
 * The flight as the seat reports it, shown at the top of the spotlight tab.
 */
public class ThalesSpotlight {

    /**
     * Every field is a final String, so an instance never changes and holds nothing to compute
     * with; different values need a new object.
     */
    private final String timeToDestination;
    private final String estimatedArrivalTime;
    private final String timeAtDestination;
    private final String timeAtOrigin;
    private final String departureAirport;
    private final String arrivalAirport;

    public ThalesSpotlight(String timeToDestination, String estimatedArrivalTime, String timeAtDestination,
                           String timeAtOrigin, String departureAirport, String arrivalAirport) {
        this.timeToDestination = timeToDestination;
        this.estimatedArrivalTime = estimatedArrivalTime;
        this.timeAtDestination = timeAtDestination;
        this.timeAtOrigin = timeAtOrigin;
        this.departureAirport = departureAirport;
        this.arrivalAirport = arrivalAirport;
    }

    public String getTimeToDestination() {
        return timeToDestination;
    }

    public String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    public String getTimeAtDestination() {
        return timeAtDestination;
    }

    public String getTimeAtOrigin() {
        return timeAtOrigin;
    }

    public String getDepartureAirport() {
        return departureAirport;
    }

    public String getArrivalAirport() {
        return arrivalAirport;
    }
}
