/*
 * Corrects a scanned date of birth whose last four characters form a year later than the current
 * year, by moving it back one century.
 */
package com.quavalor.checkin.passengerdetails.passportscan;

import java.util.Calendar;

import javax.inject.Inject;

public class PassportScanHelper {

    @Inject
    public PassportScanHelper() {
    }

    public String getDateOfBirth(String dob) {
        // Null or empty input is returned unchanged.
        if (dob == null || dob.isEmpty()) {
            return dob;
        }

        // end index is exclusive.
        String year = dob.substring(dob.length() - 4, dob.length());
        int yrInt = Integer.parseInt(year);
        int currentYr = Calendar.getInstance().get(Calendar.YEAR);
        // A year ahead of the current calendar year is taken as one century too late; for example,
        // a year 40 years ahead becomes one 60 years in the past.
        if (yrInt > currentYr) {
            yrInt = yrInt - 100;
            dob = dob.replace(year, String.valueOf(yrInt));
        }
        return dob;
    }
}
