/*
 * Overwrites the first segment of a seat map model with data from one check-in flight segment: its
 * departure time, a numeric flight id and a newly built passenger list. Only checked-in passengers
 * whose type is not "INFANT" are carried over. Each one gets its current seat as the selected
 * seat.
 */
package com.quavalor.checkin.seatmap;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.seatmap.SeatMapData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInSeatMapDataConverter {

    @Inject
    public CheckInSeatMapDataConverter() {

    }

    /**
     * Mutates seatMapData in place. It must already hold at least one segment with a flight,
     * because index 0 is read without a check. Any passengers already on that segment are
     * replaced, not merged.
     */
    public void modifySeatMapData(FlightSegment flightSegment, SeatMapData seatMapData, int flightCount) {

        seatMapData.getSegments()
                .get(0)
                .getFlight()
                .setDepartureDateTime(flightSegment.getDepartureDateTime());
        seatMapData.getSegments()
                .get(0)
                .getFlight()
                .setFlightId(flightCount);

        List<SeatMapData.Passenger> listPassenger = new ArrayList<>();
        List<FlightSegmentPassenger> passengers = flightSegment.getPassengers();

        // The loop index i becomes the passenger's number, so numbering follows the order of
        // getPassengers and keeps the gaps left by skipped passengers. For example, [checked-in,
        // not checked-in, checked-in] gives numbers 0 and 2.
        for (int i = 0; i < passengers.size(); i++) {

            FlightSegmentPassenger flightSegmentPassenger = passengers.get(i);
            // equals is called on the passenger type, so every passenger that reaches this check
            // needs a non-null type.
            if (flightSegmentPassenger.getCheckedIn() && !flightSegmentPassenger.getPassengerType().equals("INFANT")) {

                SeatMapData.Infant infant = null;
                // An infant entry is attached only when the passenger has an infant id, and its
                // number reuses the adult's index i.
                if (flightSegmentPassenger.getInfantPassengerId() != null) {
                    infant = new SeatMapData.Infant(i, "firstName", "lastName", "title");
                }
                // The passenger's current seat becomes the selected seat, and the other
                // SeatSelected arguments are fixed values.
                listPassenger.add(new SeatMapData.Passenger(i, flightSegmentPassenger.getFlightId(),
                        flightSegmentPassenger.getFirstName(), flightSegmentPassenger.getLastName(),
                        flightSegmentPassenger.getTitle(), infant,
                        new SeatMapData.SeatSelected(flightSegmentPassenger.getSeat(), false, false, "", false), null));
            }
        }
        seatMapData.getSegments()
                .get(0)
                .setPassengers(listPassenger);

    }
}
