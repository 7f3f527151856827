/*
 * Derives a segment's progress bar state from which actual times are present.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.msl.flightstatus.Segment;

import javax.inject.Inject;

public class ProgressBarStatusFinder {

    @Inject
    public ProgressBarStatusFinder() {
        // no-op
    }

    public @ProgressBarStatus String getProgressBarStatus(Segment itinerary){
        // Both actual times give ARRIVING, only an origin time gives MIDDLE, and no origin time
        // gives DEPARTING even when a destination time exists.
        if (itinerary.getOrigin().getActualTime() != null && itinerary.getDestination().getActualTime() != null)
            return ProgressBarStatus.ARRIVING;
        if (itinerary.getOrigin().getActualTime() != null)
            return ProgressBarStatus.MIDDLE;
        return ProgressBarStatus.DEPARTING;
    }
}
