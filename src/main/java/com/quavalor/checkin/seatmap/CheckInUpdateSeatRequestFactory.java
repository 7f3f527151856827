/*
 * Turns a seat selection result into an update-seat request that lists only the passengers whose
 * seat changed. It pairs the new and old seat details of the first selected segment by check-in
 * flight id. It returns null when there is no selection or no changed seat, so callers can tell
 * that nothing needs sending.
 */
package com.quavalor.checkin.seatmap;

import com.quavalor.msl.seatmap.checkin.CheckInUpdateSeatRequest;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInUpdateSeatRequestFactory {

    @Inject
    public CheckInUpdateSeatRequestFactory() {
    }

    public CheckInUpdateSeatRequest getRequest(SeatSelectedData seatSelectedData) {
        if (seatSelectedData == null) {
            return null;
        }

        // Only the first segment is read, so a non-null selection must contain at least one
        // segment.
        SeatSelectedData.Segment selectedSegment = seatSelectedData.getSegments().get(0);

        List<CheckInUpdateSeatRequest.PaxSeatAssociation> paxSeatAssociations = new ArrayList<>();

        // When the new seat detail is present the old seat detail must be too, because it is
        // dereferenced without a check.
        if (selectedSegment.getSeatDetail() != null) {
            for (SeatSelectedData.Passenger seatSelectedPassenger : selectedSegment.getSeatDetail().getPassengers()) {
                for (SeatSelectedData.Passenger oldSeatSelectedPassenger : selectedSegment.getOldSeatDetail().getPassengers()) {
                    // Every new passenger is compared with every old one. A pair with the same
                    // flight id and different seat numbers adds an entry: old 12A and new 14C for
                    // one id gives one association, while an unchanged 12A gives none. Each old
                    // entry with a matching id and a different seat adds its own association.
                    if (seatSelectedPassenger.getCheckInFlightId().equals(oldSeatSelectedPassenger.getCheckInFlightId()) && !seatSelectedPassenger.getSeatNumber().equals(oldSeatSelectedPassenger.getSeatNumber())) {
                        paxSeatAssociations.add(new CheckInUpdateSeatRequest.PaxSeatAssociation(
                                seatSelectedPassenger.getCheckInFlightId(),
                                seatSelectedPassenger.getSeatNumber(),
                                seatSelectedPassenger.isPreferredSeat(),
                                seatSelectedPassenger.isBassinetSeat(),
                                ""));
                    }
                }
            }
        }

        // Also reached when the seat detail is null, because the list then stays empty.
        if (paxSeatAssociations.size() < 1) {
            return null;
        }

        // The integer segment id is sent in its decimal string form.
        return new CheckInUpdateSeatRequest(paxSeatAssociations,
                Integer.toString(selectedSegment.getSegmentId()),
                selectedSegment.getDestinationAirportCode(),
                selectedSegment.getOriginAirportCode(),
                selectedSegment.getDepartureDateTime(),
                "SQ");
    }
}
