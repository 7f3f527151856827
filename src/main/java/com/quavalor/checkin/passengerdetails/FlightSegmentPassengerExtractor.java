/*
 * Looks up passengers within a single FlightSegment, either by passenger id or as the first entry
 * in its passenger list. Both lookups return null when nothing fits.
 */
package com.quavalor.checkin.passengerdetails;

import android.support.annotation.Nullable;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.Objects;

import javax.inject.Inject;

public class FlightSegmentPassengerExtractor {

    @Inject
    FlightSegmentPassengerExtractor() {
    }

    @Nullable
    public FlightSegmentPassenger getPassengerForId(FlightSegment flightSegment, String passengerId) {

        // requireNonNull makes a null passenger list throw NullPointerException at once instead of
        // yielding null. passengerId must also be non-null, since equals is called on it.
        for(FlightSegmentPassenger passenger : Objects.requireNonNull(flightSegment.getPassengers())) {
            if(passengerId.equals(passenger.getPassengerId())) {
                return passenger;
            }
        }
        return null;
    }

    @Nullable
    FlightSegmentPassenger getFirstPassenger(FlightSegment flightSegment) {
        // With three passengers this returns the one at index 0; with an empty list it returns
        // null.
        if (!flightSegment.getPassengers().isEmpty()) {
            return flightSegment.getPassengers().get(0);
        }
        return null;
    }
}
