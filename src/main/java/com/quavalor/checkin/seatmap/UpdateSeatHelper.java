/*
 * Copies newly selected seat numbers back onto the check-in flight segments. It finds the segment
 * by using the selection's segment id as an index into the list, then matches passengers by flight
 * id.
 */
package com.quavalor.checkin.seatmap;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.List;

import javax.inject.Inject;

public class UpdateSeatHelper {

    @Inject
    public UpdateSeatHelper() {
    }

    /**
     * Mutates the passenger objects in place and returns the same list it was given. The first
     * selected segment's id must be a valid index into flightSegmentList, and its seat detail must
     * be non-null.
     */
    public List<FlightSegment> updateSeatInSegment(List<FlightSegment> flightSegmentList, SeatSelectedData seatSelectedData) {
        SeatSelectedData.Segment selectedSegment = seatSelectedData.getSegments().get(0);
        FlightSegment flightSegment = flightSegmentList.get(selectedSegment.getSegmentId());

        for (FlightSegmentPassenger flightSegmentPassenger : flightSegment.getPassengers()) {
            String flightId = flightSegmentPassenger.getFlightId();
            for (SeatSelectedData.Passenger seatSelectedPassenger : selectedSegment.getSeatDetail().getPassengers()) {
                // Each passenger's flight id must be non-null, since equals is called on it. The
                // break makes the first matching selection win, and passengers with no match keep
                // their current seat.
                if (flightId.equals(seatSelectedPassenger.getCheckInFlightId())) {
                    flightSegmentPassenger.setSeat(seatSelectedPassenger.getSeatNumber());
                    break;
                }
            }
        }

        return flightSegmentList;
    }
}
