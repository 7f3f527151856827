/*
 * Wraps the segment list of the flight's original itinerary so the link row can pass it to its
 * click callback, and reports the ORIGINAL_ITINERARY view type.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.msl.flightstatus.Segment;

import java.util.List;

public class FlightStatusFlightDetailsOriginalItineraryViewModel extends FlightStatusFlightDetailsViewModel {

    private final List<Segment> originalItinerary;

    public FlightStatusFlightDetailsOriginalItineraryViewModel(List<Segment> originalItinerary) {
        this.originalItinerary = originalItinerary;
    }

    public List<Segment> getOriginalItinerary() {
        return originalItinerary;
    }

    @Override
    public int getType() {
        return FlightStatusFlightDetailsViewType.ORIGINAL_ITINERARY;
    }
}
