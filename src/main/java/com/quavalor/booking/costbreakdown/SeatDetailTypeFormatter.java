/*
 * Maps a passenger's seat flags to the string resource id of its cost-breakdown label.
 */
package com.quavalor.booking.costbreakdown;

import android.support.annotation.StringRes;

import com.quavalor.R;
import com.quavalor.seatmap.SeatSelectedData.Passenger;

import javax.inject.Inject;

public class SeatDetailTypeFormatter {

    @Inject
    SeatDetailTypeFormatter() { }

    @StringRes
    public int getSeatType(Passenger passenger) {
        // The flags are checked in the order preferred, standard, forward, so a passenger with
        // several flags set gets the first matching label, and one with none makes the method
        // throw.
        if (passenger.isPreferredSeat()) {
            return R.string.cost_breakdown_extra_legroom_seat;
        } else if (passenger.isStandardSeat()) {
            return R.string.cost_breakdown_standard_seat;
        } else if (passenger.isForwardSeat()) {
            return R.string.cost_breakdown_forward_zone_seat;
        } else {
            throw new IllegalArgumentException("Invalid seat type");
        }
    }
}
