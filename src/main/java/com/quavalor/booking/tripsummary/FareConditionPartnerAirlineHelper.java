package com.quavalor.booking.tripsummary;

import javax.inject.Inject;

/** This class identifies if a fare condition should be marked as a partner airline. */
public class FareConditionPartnerAirlineHelper {

    @Inject
    public FareConditionPartnerAirlineHelper() {}

    /**
     * Only the four listed types match, exactly and case-sensitively. Other strings give false,
     * and a null type throws NullPointerException.
     */
    public boolean isPartnerAirline(final String type) {
        switch (type) {
            case "BAGGAGE":
            case "SEAT_SELECTION_AT_BOOKING":
            case "EARN_MILES":
            case "UPGRADE_WITH_MILES":
                return true;
            default:
                return false;
        }
    }
}
