/*
 * Maps a cabin class code to the card background drawable shown for a fare family.
 */
package com.quavalor.flightsearch.flightselection.list.farefamily;

import android.support.annotation.DrawableRes;

import com.quavalor.flightsearch.R;

import javax.inject.Inject;

public class FareFamilyBackgroundConverter {

    @Inject
    public FareFamilyBackgroundConverter() {
    }

    @DrawableRes
    public int getDrawable(String cabinClass) {
        // Only "Y", "S", "J" and "F" are accepted; any other code throws IllegalArgumentException,
        // and a null code throws NullPointerException from the string switch.
        switch (cabinClass) {
            case "Y":
                return R.drawable.card_economy_class;

            case "S":
                return R.drawable.card_premium_economy_class;

            case "J":
                return R.drawable.card_business_class;

            case "F":
                return R.drawable.card_first_class;

            default:
                throw new IllegalArgumentException("No appropriate background resource");
        }
    }
}
