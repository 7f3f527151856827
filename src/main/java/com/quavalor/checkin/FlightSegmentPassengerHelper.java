/*
 * Picks passengers out of a segment's passenger list. It can look up a single passenger by id, or
 * split the non-infant passengers into those already checked in and those not yet checked in. Each
 * filter returns a new list that keeps the input order.
 */
package com.quavalor.checkin;

import android.support.annotation.Nullable;

import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightSegmentPassengerHelper {

    @Inject
    public FlightSegmentPassengerHelper() {
    }

    /**
     * Returns the first passenger whose id equals passengerId. It returns null when passengerId is
     * null or when nothing matches. A null list, or a passenger with a null id met before any
     * match, throws a NullPointerException.
     */
    @Nullable
    public FlightSegmentPassenger getPassenger(String passengerId, List<FlightSegmentPassenger> passengers) {
        if (passengerId == null) {
            return null;
        }
        for (FlightSegmentPassenger passenger : passengers) {
            if (passenger.getPassengerId().equals(passengerId)) {
                return passenger;
            }
        }
        return null;
    }

    /**
     * Keeps passengers who are checked in and whose type is not exactly "INFANT". The comparison
     * is case-sensitive, so a passenger typed "infant" would be kept. An empty input gives an
     * empty new list.
     */
    public List<FlightSegmentPassenger> getNonInfantCheckedInPassengers(List<FlightSegmentPassenger> passengers) {
        List<FlightSegmentPassenger> nonInfantPax = new ArrayList<>();
        for (FlightSegmentPassenger passenger : passengers) {
            if (passenger.getCheckedIn() && !passenger.getPassengerType().equals("INFANT")) {
                nonInfantPax.add(passenger);
            }
        }
        return nonInfantPax;
    }

    /**
     * Mirrors the filter above for passengers not yet checked in. For any one input, the two lists
     * together hold every passenger whose type is not "INFANT", each exactly once.
     */
    public List<FlightSegmentPassenger> getNonInfantNonCheckedInPassengers(List<FlightSegmentPassenger> passengers) {
        List<FlightSegmentPassenger> nonInfantPax = new ArrayList<>();
        for (FlightSegmentPassenger passenger : passengers) {
            if (!passenger.getCheckedIn() && !passenger.getPassengerType().equals("INFANT")) {
                nonInfantPax.add(passenger);
            }
        }
        return nonInfantPax;
    }
}
