/*
 * Finds the passenger in a segment's seat detail whose title, last name and first name match the
 * given info, ignoring case. The current seat detail is searched first, and the old seat detail is
 * searched only when the current one yields no match; with no match in either, the result is null.
 */
package com.quavalor.booking.costbreakdown;

import android.support.annotation.Nullable;

import com.quavalor.seatmap.SeatSelectedData.Passenger;
import com.quavalor.seatmap.SeatSelectedData.Segment;

import java.util.List;

import javax.inject.Inject;

public class SeatMapPassengerFinder {

    @Inject
    public SeatMapPassengerFinder() { }

    @Nullable
    public Passenger findPassengerByInfo(Segment segment, PassengerInfo passengerInfo) {
        Passenger passenger = null;

        // When the current seat detail is null, the old one is not searched either, so the method
        // returns null.
        if (segment.getSeatDetail() != null) {
            passenger = getActualPassengerByInfo(segment.getSeatDetail().getPassengers(), passengerInfo);

            if (passenger == null && segment.getOldSeatDetail() != null){
                passenger = getActualPassengerByInfo(segment.getOldSeatDetail().getPassengers(), passengerInfo);
            }
        }

        return passenger;
    }

    private Passenger getActualPassengerByInfo(List<Passenger> passengers, PassengerInfo passengerInfo) {
        // Returns the first match in list order, so a later passenger with the same name and title
        // is never returned.
        for (Passenger passenger : passengers) {
            // First names only need to match when at least one side has one
            boolean namesEqual = (passenger.getFirstName() != null && !passenger.getFirstName().isEmpty())
                    || (passengerInfo.getFirstName() != null && !passengerInfo.getFirstName().isEmpty())
                    ? passenger.getFirstName() != null && passenger.getFirstName().equalsIgnoreCase(passengerInfo.getFirstName())
                    : true;

            // Example: a passenger first name of null with an empty info first name makes
            // namesEqual true, so last name and title alone decide; a null passenger first name
            // with a non-empty info first name makes it false.
            if (namesEqual
                    && passenger.getLastName().equalsIgnoreCase(passengerInfo.getLastName())
                    && passenger.getTitle().equalsIgnoreCase(passengerInfo.getTitle())) {
                return passenger;
            }
        }

        return null;
    }
}
