/*
 * Joins origin and destination into one route label.
 */
package com.quavalor.mytrips.listing;

public class MyTripsUpcomingFlightFormatter {

    public String formatOriginDestination(String origin, String destination) {
        // Origin A and destination B give "A - B"; a null side shows as "null".
        return origin + " - " + destination;
    }
}
