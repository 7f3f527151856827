/*
 * Maps fare-condition type codes to the icon drawable and label string resource for each
 * condition. Both methods accept the same seven codes and throw IllegalArgumentException for any
 * other code. Adding a type therefore means extending both switches together.
 */
package com.quavalor.booking;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.quavalor.R;

import javax.inject.Inject;

public class FareConditionTypeConverter {

    @Inject
    public FareConditionTypeConverter() {
    }

    /**
     * Matching is exact and case-sensitive, so "baggage" is rejected. A null type throws
     * NullPointerException from the string switch instead of the IllegalArgumentException.
     */
    @DrawableRes
    public int getIconDrawableRes(String type) {
        switch (type) {
            case "NO_SHOW":
                return R.drawable.ic_noshows;
            case "BOOKING_CHANGE":
                return R.drawable.ic_booking_change;
            case "CANCELLATION":
                return R.drawable.ic_cancellation;
            case "UPGRADE_WITH_MILES":
                return R.drawable.ic_upgrademiles;
            case "EARN_MILES":
                return R.drawable.ic_krisflyermiles;
            case "SEAT_SELECTION_AT_BOOKING":
                return R.drawable.ic_seatselection;
            case "BAGGAGE":
                return R.drawable.ic_baggage;
            default:
                // Unknown codes throw rather than returning a fallback resource, so the caller
                // sees the bad code immediately.
                throw new IllegalArgumentException("Unknown fare condition type.");
        }
    }

    /**
     * Accepts the same codes as getIconDrawableRes, in the same order, so an unknown or null code
     * fails the same way in both methods.
     */
    @StringRes
    public int getTypeStringRes(String type) {
        switch (type) {
            case "NO_SHOW":
                return R.string.trip_summary_fare_conditions_no_show_label;
            case "BOOKING_CHANGE":
                return R.string.trip_summary_fare_conditions_booking_change_label;
            case "CANCELLATION":
                return R.string.trip_summary_fare_conditions_cancellation_label;
            case "UPGRADE_WITH_MILES":
                return R.string.trip_summary_fare_conditions_upgrade_with_miles_label;
            case "EARN_MILES":
                return R.string.trip_summary_fare_conditions_earn_miles_label;
            case "SEAT_SELECTION_AT_BOOKING":
                return R.string.trip_summary_fare_conditions_seat_selection_label;
            case "BAGGAGE":
                return R.string.trip_summary_fare_conditions_baggage_label;
            default:
                throw new IllegalArgumentException("Unknown fare condition type.");
        }
    }
}
