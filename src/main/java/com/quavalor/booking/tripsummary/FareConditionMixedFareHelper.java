package com.quavalor.booking.tripsummary;

import javax.inject.Inject;

/** This class identifies if a fare condition should be marked as a mixed fare. */
public class FareConditionMixedFareHelper {

    @Inject
    public FareConditionMixedFareHelper() {}

    /**
     * Matching is exact and case-sensitive. A null type throws NullPointerException from the
     * switch.
     */
    public boolean isMixedFare(final String type) {
        switch (type) {
            case "CANCELLATION":
            case "BOOKING_CHANGE":
            case "NO_SHOW":
                return true;
            default:
                return false;
        }
    }
}
