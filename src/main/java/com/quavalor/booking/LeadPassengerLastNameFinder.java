/*
 * Picks the lead passenger's last name out of a passenger list.
 */
package com.quavalor.booking;

import android.support.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

public class LeadPassengerLastNameFinder {

    @Inject
    public LeadPassengerLastNameFinder() {
        // Default constructor for injection.
    }

    /**
     * Returns the last name of the first passenger flagged as lead, in list order. Returns null if
     * the list is empty or no passenger is flagged.
     */
    @Nullable
    public String find(List<TravellingPassenger> travellingPassengers) {
        for (TravellingPassenger passenger : travellingPassengers) {
            if (passenger.isLeadPassenger()) {
                return passenger.getLastName();
            }
        }

        return null;
    }

}
