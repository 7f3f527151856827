package com.quavalor.msl.mytrips.cleantrips;

/**
 * Body of trips/clean; type names the request ("TRIPSCLEAN").
 */
public class TripsCleanRequest {
    private final String type;

    public TripsCleanRequest(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
