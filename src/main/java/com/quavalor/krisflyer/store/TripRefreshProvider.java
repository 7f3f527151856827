/*
 * Wraps TripRepository so the KrisFlyer token store can mark trips for forced refresh;
 * setForceRefreshFlag passes the value straight to the repository.
 */
package com.quavalor.krisflyer.store;

import com.quavalor.database.trip.TripRepository;

import javax.inject.Inject;

public class TripRefreshProvider {

    private final TripRepository tripRepository;

    @Inject
    public TripRefreshProvider(TripRepository tripRepository) {
        this.tripRepository = tripRepository;
    }

    public void setForceRefreshFlag(boolean isForceRefresh) {
        tripRepository.updateForceRefreshFlag(isForceRefresh);
    }
}
