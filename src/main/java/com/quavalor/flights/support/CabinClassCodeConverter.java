package com.quavalor.flights.support;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.quavalor.R;

import javax.inject.Inject;

/**
 * Names and colours of the cabin classes: F first/suites, J business, S premium economy, and Y
 * economy for any other code.
 */
public class CabinClassCodeConverter {

    @Inject
    public CabinClassCodeConverter() {
    }

    @StringRes
    public int getClassStringRes(String cabinClassCode) {
        switch (cabinClassCode) {
            case "F":
                return R.string.cabin_class_first_suites;
            case "J":
                return R.string.cabin_class_business;
            case "S":
                return R.string.cabin_class_premium_economy;
            default:
                return R.string.cabin_class_economy;
        }
    }

    /**
     * The boarding pass names first class by its aircraft: suites on the A380, first elsewhere.
     */
    @StringRes
    public int getClassStringResForMbp(String cabinClassCode, String aircraftName) {
        if ("F".equals(cabinClassCode)) {
            return aircraftName != null && aircraftName.contains("380")
                    ? R.string.cabin_class_suites
                    : R.string.cabin_class_first;
        }
        return getClassStringRes(cabinClassCode);
    }

    @DrawableRes
    public int getClassColorDrawableRes(String cabinClassCode) {
        switch (cabinClassCode) {
            case "F":
                return R.drawable.card_first_class;
            case "J":
                return R.drawable.card_business_class;
            case "S":
                return R.drawable.card_premium_economy_class;
            default:
                return R.drawable.card_economy_class;
        }
    }
}
