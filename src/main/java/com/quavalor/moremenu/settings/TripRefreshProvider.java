/*
 * Passes trip refresh actions straight to TripRepository: setting the force-refresh flag and
 * deleting all stored trip details.
 */
package com.quavalor.moremenu.settings;

import com.quavalor.database.trip.TripRepository;

import javax.inject.Inject;

public class TripRefreshProvider {
    private final TripRepository tripRepository;

    @Inject
    public TripRefreshProvider(TripRepository tripRepository) {
        this.tripRepository = tripRepository;
    }

    /**
     * Delegates with no checks; the flag value goes to the repository unchanged.
     */
    public void setForceRefreshFlag(boolean isForceRefresh) {
        tripRepository.updateForceRefreshFlag(isForceRefresh);
    }

    public void deleteAllTripDetails() {
        tripRepository.deleteAllTripDetails();
    }
}
