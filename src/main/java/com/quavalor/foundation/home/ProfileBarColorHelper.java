/*
 * Maps a one-letter KrisFlyer tier code to the profile bar's background drawable and text color
 * resource. Both methods switch on the same codes.
 */
package com.quavalor.foundation.home;

import com.quavalor.R;

import javax.inject.Inject;

public class ProfileBarColorHelper {
    @Inject
    ProfileBarColorHelper() {
    }

    /**
     * Returns an R.drawable id. "L" and "T" share one background. An unknown code throws
     * IllegalStateException, and a null code throws NullPointerException from the string switch.
     */
    public int getProfileColor(String tierCode) {
        switch (tierCode) {
            case "L":
            case "T":
                return R.drawable.bg_profile_tpps;
            case "Q":
                return R.drawable.bg_profile_qpps;
            case "G":
                return R.drawable.bg_profile_gold;
            case "S":
                return R.drawable.bg_profile_silver;
            case "K":
                return R.drawable.bg_profile_basic;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Only "L" and "T" get the solitaire text color. Every other code, known or not, falls back to
     * the default color instead of throwing.
     */
    public int getProfileTextColor(String tierCode) {
        switch (tierCode) {
            case "L":
            case "T":
                return R.color.profile_solitaire_text;
            default:
                return R.color.profile_solitaire_default;
        }

    }
}
