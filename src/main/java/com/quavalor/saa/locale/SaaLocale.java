/*
 * Holds one country entry of the locale list (its code, its name and the languages offered there)
 * and carries it between Android components as a Parcelable. writeToParcel writes the two strings
 * and then the language list, and the Parcel constructor reads them back in that same order.
 */
package com.quavalor.saa.locale;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A location of res/raw/locale.json: the country (ISO alpha-2 code and name) and the languages
 * the app offers there.
 */
public class SaaLocale implements Parcelable {

    private String countryCode;
    private String countryName;
    private List<SaaSupportLocale> supportLocale;

    public SaaLocale(String countryCode, String countryName, List<SaaSupportLocale> supportLocale) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.supportLocale = supportLocale;
    }

    protected SaaLocale(Parcel in) {
        countryCode = in.readString();
        countryName = in.readString();
        // Rebuilds each language with SaaSupportLocale.CREATOR; a list written as null comes back
        // null here, which getSupportLocale covers.
        supportLocale = in.createTypedArrayList(SaaSupportLocale.CREATOR);
    }

    public static final Creator<SaaLocale> CREATOR = new Creator<SaaLocale>() {
        @Override
        public SaaLocale createFromParcel(Parcel in) {
            return new SaaLocale(in);
        }

        @Override
        public SaaLocale[] newArray(int size) {
            return new SaaLocale[size];
        }
    };

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public List<SaaSupportLocale> getSupportLocale() {
        // Gives a new empty list when no languages were set, so callers can iterate without a null
        // check; items added to that empty list are not kept.
        return supportLocale != null ? supportLocale : new ArrayList<SaaSupportLocale>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeTypedList(supportLocale);
    }
}
