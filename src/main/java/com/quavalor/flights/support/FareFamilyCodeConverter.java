/*
 * Maps a fare family code to a string resource id by exact match against nine known codes. A null
 * code is checked first and gets the same fallback resource as any unmatched code.
 */
package com.quavalor.flights.support;

import android.support.annotation.StringRes;

import com.quavalor.R;

import javax.inject.Inject;

/**
 * The name shown for a fare family code; a code it does not know reads as a plain "Fare".
 */
public class FareFamilyCodeConverter {

    @Inject
    public FareFamilyCodeConverter() {
    }

    @StringRes
    public int getFareFamilyStringRes(@FareFamilyCode String fareFamilyCode) {
        // The check has to come before the switch, because switching on a null String throws
        // NullPointerException.
        if (fareFamilyCode == null) {
            return R.string.fare_family_other;
        }
        // Matching is case-sensitive and exact. For example, "ecolite" or "ECOLITE " falls through
        // to the default branch rather than the economy lite name.
        switch (fareFamilyCode) {
            case "ECOLITE":
                return R.string.fare_family_economy_lite;
            case "ECOSTD":
                return R.string.fare_family_economy_standard;
            case "ECOFLEXI":
                return R.string.fare_family_economy_flexi;
            case "PEYSTD":
                return R.string.fare_family_premium_economy_standard;
            case "PEYFLEXI":
                return R.string.fare_family_premium_economy_flexi;
            case "BUSLITE":
                return R.string.fare_family_business_lite;
            case "BUSSTD":
                return R.string.fare_family_business_standard;
            case "BUSFLEXI":
                return R.string.fare_family_business_flexi;
            case "FIRST":
                return R.string.fare_family_first;
            default:
                return R.string.fare_family_other;
        }
    }
}
