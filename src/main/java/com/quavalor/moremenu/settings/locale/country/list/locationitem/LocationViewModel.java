/*
 * Pairs a SaaLocale with the name shown for it in the picker list; both values are set once in the
 * constructor and are only read afterwards.
 */
package com.quavalor.moremenu.settings.locale.country.list.locationitem;

import com.quavalor.saa.locale.SaaLocale;

public class LocationViewModel {
    private String locationName;
    private SaaLocale saaLocale;

    public LocationViewModel(SaaLocale locale, String locationName) {
        this.saaLocale = locale;
        this.locationName = locationName;
    }

    public SaaLocale getSaaLocale() {
        return saaLocale;
    }

    public String getLocationName() {
        return locationName;
    }
}
