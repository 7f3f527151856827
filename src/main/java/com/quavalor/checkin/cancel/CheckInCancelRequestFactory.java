/*
 * Builds the CheckInCancelRequest the presenter sends. For each current flight segment it asks
 * CheckInCancelPassengerRequestHelper which of that segment's passengers are being cancelled. It
 * then copies the segment's airports, operating airline and times into a request segment only when
 * at least one passenger matches.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.msl.checkin.cancel.CheckInCancelRequest;
import com.quavalor.msl.checkin.segment.FlightSegment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInCancelRequestFactory {

    private final CheckInCancelPassengerRequestHelper requestHelper;

    @Inject
    public CheckInCancelRequestFactory(CheckInCancelPassengerRequestHelper requestHelper) {
        this.requestHelper = requestHelper;
    }

    public CheckInCancelRequest getRequest(List<String> flightIdsToCancel,
                                           String bookingReference,
                                           List<FlightSegment> currentSegments) {
        // Request segments keep the order of currentSegments.
        List<CheckInCancelRequest.Segment> flightSegment = new ArrayList<>();
        CheckInCancelRequest.Segment segment;
        List<CheckInCancelRequest.Segment.SegmentPassenger> passengers;
        CheckInCancelRequest.Segment.SegmentAirport origin;
        CheckInCancelRequest.Segment.SegmentAirport destination;
        CheckInCancelRequest.Segment.SegmentOperatingAirline operatingAirline;

        for (FlightSegment currentSegment : currentSegments) {
            passengers = requestHelper.getPassengers(flightIdsToCancel, currentSegment.getPassengers());

            // A null from the helper means no passenger of this segment is being cancelled, so the
            // segment is skipped. For example, three segments where only the second has a chosen
            // flight id yield one request segment.
            if (passengers != null) {
                origin = new CheckInCancelRequest.Segment.SegmentAirport(currentSegment.getOrigin().getAirportCode(), currentSegment.getOrigin().getAirportTerminal());
                destination = new CheckInCancelRequest.Segment.SegmentAirport(currentSegment.getDestination().getAirportCode(), currentSegment.getDestination().getAirportTerminal());
                operatingAirline = new CheckInCancelRequest.Segment.SegmentOperatingAirline(currentSegment.getOperatingAirline().getAirlineCode(), currentSegment.getOperatingAirline().getFlightNumber());
                segment = new CheckInCancelRequest.Segment(origin, destination, operatingAirline, currentSegment.getDepartureDateTime(), currentSegment.getArrivalDateTime(), passengers);

                flightSegment.add(segment);
            }
        }

        // If no segment matched, the request is still built, with an empty segment list.
        return new CheckInCancelRequest(bookingReference, flightSegment);
    }
}
