/*
 * Maps a carrier code to the drawable resource for its logo and returns NO_ICON (-1) for any other
 * code. Matching is exact and case-sensitive, and a null code throws NullPointerException from the
 * string switch.
 */
package com.quavalor.baseui;

import android.support.annotation.DrawableRes;

import javax.inject.Inject;

public class CarrierIconMapper {

    public static final int NO_ICON = -1;

    @Inject
    public CarrierIconMapper() {
    }

    @DrawableRes
    public int getIcon(String carrierCode) {
        switch (carrierCode) {
            case "SQ":
                return R.drawable.ic_carrier_logo_sia;
            case "MI":
                return R.drawable.ic_carrier_logo_silkair;
            case "TR":
                return R.drawable.ic_carrier_logo_scoot;
            default:
                return NO_ICON;
        }
    }
}
