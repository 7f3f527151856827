/*
 * Maps a cabin class code to its banner colour resource. Y, S, J and F each have one, and any
 * other code throws IllegalArgumentException.
 */
package com.quavalor.seatmap.support;

import android.support.annotation.ColorRes;

import com.quavalor.seatmap.R;

import javax.inject.Inject;

public class CabinClassColorConverter {

    @Inject
    public CabinClassColorConverter() {
    }

    @ColorRes
    public int getCabinClassColorRes(String cabinClassCode) {
        // A null code throws NullPointerException from the string switch rather than the exception
        // below.
        switch (cabinClassCode) {
            case "Y": {
                // Economy reuses the green that SeatNormalViewHolder uses for economy seats; the
                // other classes use banner colours separate from their seat colours.
                return R.color.seatmap_economy_green;
            }
            case "S": {
                return R.color.seatmap_premium_economy_banner;
            }
            case "J": {
                return R.color.seatmap_business_banner;
            }
            case "F": {
                return R.color.seatmap_first_class_banner;
            }
            default:
                throw new IllegalArgumentException("Unknown cabin class code.");
        }
    }
}
