package com.quavalor.seatmap.support;

import android.support.annotation.StringRes;

import com.quavalor.seatmap.R;

import javax.inject.Inject;

/**
 * Maps a cabin class code to the cabin name shown on the seat map banner.
 */
public class SeatMapCabinClassCodeConverter {

    @Inject
    public SeatMapCabinClassCodeConverter() {
    }

    /**
     * First class sold as suites ("Suites" in its description) is named so.
     */
    @StringRes
    public int getCabinClassStringRes(String cabinClassCode, String cabinDescription) {
        switch (cabinClassCode) {
            case "Y":
                return R.string.seat_selection_cabin_class_economy;
            case "S":
                return R.string.seat_selection_cabin_class_premium_economy;
            case "J":
                return R.string.seat_selection_cabin_class_business;
            case "F":
                return cabinDescription != null && cabinDescription.toLowerCase().contains("suite")
                        ? R.string.seat_selection_cabin_class_suites
                        : R.string.seat_selection_cabin_class_first;
            default:
                throw new IllegalArgumentException("Unknown cabin class code.");
        }
    }
}
