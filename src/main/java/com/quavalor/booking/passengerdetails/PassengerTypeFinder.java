/*
 * Maps a passenger's position in the booking to ADULT, CHILD or INFANT using the adult and child
 * counts.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.flightsearch.PassengerCountModel;

import javax.inject.Inject;

public class PassengerTypeFinder {

    @Inject
    public PassengerTypeFinder() {
    }

    /**
     * The index counts from 1. With 2 adults and 1 child, indexes 1–2 give ADULT, 3 gives CHILD,
     * and 4 or more give INFANT, since the infant count is never read. An index of 0 or below
     * gives ADULT.
     */
    public String find(PassengerCountModel passengerCountModel, int passengerIndex) {
        int adultCount = passengerCountModel.getAdultCount();
        int childCount = passengerCountModel.getChildCount();

        if (passengerIndex <= adultCount) {
            return "ADULT";
        } else if (passengerIndex <= adultCount + childCount) {
            return "CHILD";
        } else {
            return "INFANT";
        }
    }
}
