/*
 * Carries one TripDetails that may be absent; the no-arg constructor leaves it null, so callers of
 * getTripDetails must handle null.
 */
package com.quavalor.database.trip;

import com.quavalor.database.trip.entity.TripDetails;

import io.reactivex.annotations.Nullable;

public class TripDetailsWrapper {

    @Nullable
    private TripDetails tripDetails;

    public TripDetailsWrapper() {

    }

    public TripDetailsWrapper(TripDetails tripDetails) {
        this.tripDetails = tripDetails;
    }

    @Nullable
    public TripDetails getTripDetails() {
        return tripDetails;
    }
}
