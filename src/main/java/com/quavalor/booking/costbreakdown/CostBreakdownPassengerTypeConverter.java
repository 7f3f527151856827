/*
 * Maps a passenger type string to the string resource shown for that fare type in the cost
 * breakdown.
 */
package com.quavalor.booking.costbreakdown;

import android.support.annotation.StringRes;

import com.quavalor.R;

import javax.inject.Inject;

public class CostBreakdownPassengerTypeConverter {

    @Inject
    public CostBreakdownPassengerTypeConverter() {
    }

    @StringRes
    public int getPassengerType(String passengerType) {
        // Matching is exact and case-sensitive: "adult" throws IllegalArgumentException, and a
        // null type throws NullPointerException from the switch on a String.
        switch (passengerType) {
            case "ADULT":
                return R.string.cost_breakdown_fare_adult;
            case "CHILD":
                return R.string.cost_breakdown_fare_child;
            case "INFANT":
                return R.string.cost_breakdown_fare_infant;
        }
        throw new IllegalArgumentException("PassengerType not found " + passengerType);
    }
}
