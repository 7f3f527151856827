/*
 * Finds the flight segment that holds a passenger entry with a matching flight id.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.List;

import javax.inject.Inject;

public class FlightSegmentExtractor {

    @Inject
    public FlightSegmentExtractor() {
    }

    public FlightSegment getSegment(final String flightId,
                                    final List<FlightSegment> segments) {
        // Segments and their passengers are scanned in list order, and the first hit wins. For
        // example, if segments A and B both hold flight id "X", A is returned; no match yields
        // null. flightId must not be null, because equals is called on it.
        for(FlightSegment segment : segments) {
            for(FlightSegmentPassenger passenger : segment.getPassengers()) {
                if(flightId.equals(passenger.getFlightId())) {
                    return segment;
                }
            }
        }
        return null;
    }
}
