/*
 * Converts between a gender code string and a pair of male/female flags.
 */
package com.quavalor.checkin.passengerdetails.info;

import android.support.annotation.Nullable;

import javax.inject.Inject;

public class GenderFormatter {

    @Inject
    public GenderFormatter() {

    }

    // A missing gender counts as male.
    public boolean isMale(String gender) {
        return gender == null || "M".equals(gender);
    }

    /**
     * Exact, case-sensitive match, so null or "f" gives false.
     */
    public boolean isFemale(String gender) {
        return "F".equals(gender);
    }

    /**
     * Returns "M" or "F" only when exactly one flag is set; both or neither give null. Since
     * isMale(null) is true, that null result counts as male when read back through isMale.
     */
    @Nullable
    public String format(boolean male, boolean female) {
        if (male && !female) {
            return "M";
        }
        if (!male && female) {
            return "F";
        }
        return null;
    }

}
