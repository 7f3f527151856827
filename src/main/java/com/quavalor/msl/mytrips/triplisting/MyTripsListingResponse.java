/*
 * Gson fills myTrips from the JSON "trips" key, and getMyTrips returns null when that key is
 * absent.
 */
package com.quavalor.msl.mytrips.triplisting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyTripsListingResponse {

    @SerializedName("trips")
    private List<Trip> myTrips;

    public List<Trip> getMyTrips() {
        return myTrips;
    }
}
