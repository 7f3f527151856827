/*
 * Holds the preformatted last-updated text for one list row and tags itself with the LAST_UPDATED
 * view type.
 */
package com.quavalor.flightstatus.details;

public class FlightStatusFlightDetailsLastUpdatedViewModel extends FlightStatusFlightDetailsViewModel {

    private final String lastUpdated;

    public FlightStatusFlightDetailsLastUpdatedViewModel(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    @Override
    public int getType() {
        return FlightStatusFlightDetailsViewType.LAST_UPDATED;
    }
}
