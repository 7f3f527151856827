package com.quavalor.saa.country;

import android.content.Context;

import javax.inject.Inject;

/**
 * The text shown for a country's dialing code, e.g. "Singapore (+65)".
 */
public class SaaCountryDialingCodeFormatter {

    private final Context context;

    @Inject
    public SaaCountryDialingCodeFormatter(Context context) {
        this.context = context;
    }

    public String getDialingCode(SaaCountry country) {
        return context.getString(R.string.country_dialing_code, country.getCountryName(), country.getDialingCode());
    }
}
