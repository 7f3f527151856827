/*
 * Narrows segments down to passengers whose flight id is in a confirmed list, emitting one copied
 * segment per confirmed passenger rather than editing the input segments.
 */
package com.quavalor.msl.checkin.confirm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfirmSegmentFilter {

    @Inject
    public ConfirmSegmentFilter() {

    }

    public List<Segment> filterByConfirmedPassengers(List<String> confirmedFlightIds,
                                                     List<Segment> segments) {
        List<Segment> confirmed = new ArrayList<>();
        for (Segment segment : segments) {
            for (SegmentPassenger passenger : segment.getPassengers()) {
                // A fresh copy is made per passenger, so each emitted segment holds at most one
                // passenger; for example, a segment with passengers on flights A and B, where only
                // A is confirmed, yields one copy holding just the A passenger.
                Segment confirmedSegment = new Segment(segment.getOrigin(),
                        segment.getDestination(),
                        segment.getOperatingAirline(),
                        segment.getDepartureDateTime(),
                        segment.getArrivalDateTime(),
                        new ArrayList<SegmentPassenger>());

                if (confirmedFlightIds.contains(passenger.getFlightId())) {
                    confirmedSegment.getPassengers().add(passenger);
                }

                if (confirmedSegment.getPassengers().size() > 0) {
                    confirmed.add(confirmedSegment);
                }
            }
        }

        return confirmed;
    }
}
