/*
 * Picks from one segment's passengers those whose flight id is among the ids chosen for
 * cancellation, and copies each match into the request's SegmentPassenger form.
 */
package com.quavalor.checkin.cancel;

import android.support.annotation.Nullable;

import com.quavalor.msl.checkin.cancel.CheckInCancelRequest;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInCancelPassengerRequestHelper {

    @Inject
    public CheckInCancelPassengerRequestHelper() {
    }

    /**
     * Returns null rather than an empty list when nothing matches. CheckInCancelRequestFactory
     * relies on that null to leave the segment out of the request.
     */
    @Nullable
    public List<CheckInCancelRequest.Segment.SegmentPassenger> getPassengers(List<String> flightIdsToCancel,
                                                                             List<FlightSegmentPassenger> currentPassengers) {
        List<CheckInCancelRequest.Segment.SegmentPassenger> passengersToBeCancelled = new ArrayList<>();

        // The outer loop over ids keeps the result in flightIdsToCancel order. For example, ids
        // [B, A] with passengers A and B give [B, A]. A passenger matched by an id listed twice is
        // added twice.
        for (String flightId : flightIdsToCancel) {
            for (final FlightSegmentPassenger currentPassenger : currentPassengers) {
                // getFlightId must not return null, because equals is called on it.
                if (currentPassenger.getFlightId().equals(flightId)) {
                    CheckInCancelRequest.Segment.SegmentPassenger uncheckedPassenger = new CheckInCancelRequest.Segment.SegmentPassenger(currentPassenger.getPassengerId(),
                            currentPassenger.getFlightId(),
                            currentPassenger.getTitle(),
                            currentPassenger.getFirstName(),
                            currentPassenger.getLastName(),
                            currentPassenger.getGender(),
                            currentPassenger.getPassengerType());

                    passengersToBeCancelled.add(uncheckedPassenger);
                }
            }
        }

        return (passengersToBeCancelled.isEmpty()) ? null : passengersToBeCancelled;
    }
}
