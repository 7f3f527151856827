/*
 * Country record that Gson fills from the bundled JSON lists and that is passed between screens as
 * a Parcelable. Gson sets the fields by name, so the JSON keys must match the field names. The
 * Parcel constructor reads the four strings in the order writeToParcel writes them.
 */
package com.quavalor.saa.country;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the countries and nationalities lists (res/raw/countries.json, nationality.json):
 * the name, the ISO 3166 alpha-2 and alpha-3 codes and the international dialing code (digits
 * only).
 */
public class SaaCountry implements Parcelable {

    private String countryName;
    private String isoAlpha2CountryCode;
    private String isoAlpha3CountryCode;
    private String dialingCode;

    public SaaCountry(String countryName, String isoAlpha2CountryCode, String isoAlpha3CountryCode, String dialingCode) {
        this.countryName = countryName;
        this.isoAlpha2CountryCode = isoAlpha2CountryCode;
        this.isoAlpha3CountryCode = isoAlpha3CountryCode;
        this.dialingCode = dialingCode;
    }

    /**
     * Reads the name, the alpha-2 code, the alpha-3 code and the dialing code, in that order.
     * Changing the order on only one side shifts every field.
     */
    protected SaaCountry(Parcel in) {
        countryName = in.readString();
        isoAlpha2CountryCode = in.readString();
        isoAlpha3CountryCode = in.readString();
        dialingCode = in.readString();
    }

    public static final Creator<SaaCountry> CREATOR = new Creator<SaaCountry>() {
        @Override
        public SaaCountry createFromParcel(Parcel in) {
            return new SaaCountry(in);
        }

        @Override
        public SaaCountry[] newArray(int size) {
            return new SaaCountry[size];
        }
    };

    public String getCountryName() {
        return countryName;
    }

    public String getIsoAlpha2CountryCode() {
        return isoAlpha2CountryCode;
    }

    public String getIsoAlpha3CountryCode() {
        return isoAlpha3CountryCode;
    }

    public String getDialingCode() {
        return dialingCode;
    }

    /**
     * For the dialing code "65" this returns "+65".
     */
    public String getDialingCodeWithPlus() {
        return "+" + dialingCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the order the Parcel constructor reads.
        dest.writeString(countryName);
        dest.writeString(isoAlpha2CountryCode);
        dest.writeString(isoAlpha3CountryCode);
        dest.writeString(dialingCode);
    }
}
