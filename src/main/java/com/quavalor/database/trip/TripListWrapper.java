/*
 * Bundles a trip list with the time string of its last update so both travel as one value; the
 * no-arg constructor leaves both fields null, and the list is marked nullable.
 */
package com.quavalor.database.trip;

import com.quavalor.database.trip.entity.Trip;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class TripListWrapper {

    @Nullable
    private List<Trip> tripList;
    private String lastUpdatedTime;

    public TripListWrapper() {

    }

    public TripListWrapper(List<Trip> tripList, String lastUpdatedTime) {
        this.tripList = tripList;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public List<Trip> getTripList() {
        return tripList;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }
}
