/*
 * Holds one city of a US state (its name and code) and carries it as a Parcelable. The Parcel
 * constructor reads cityName then cityCode, the order writeToParcel writes them in, and
 * SaaUsStateCity uses CREATOR to rebuild its city list.
 */
package com.quavalor.saa.usstatecity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city of a US state (res/raw/us_states_cities.json): its name and code.
 */
public class SaaUsCity implements Parcelable {

    private String cityName;
    private String cityCode;

    public SaaUsCity(String cityName, String cityCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    /**
     * Reads in write order; adding a new field to only one of the two methods shifts every later
     * value.
     */
    protected SaaUsCity(Parcel in) {
        cityName = in.readString();
        cityCode = in.readString();
    }

    public static final Creator<SaaUsCity> CREATOR = new Creator<SaaUsCity>() {
        @Override
        public SaaUsCity createFromParcel(Parcel in) {
            return new SaaUsCity(in);
        }

        @Override
        public SaaUsCity[] newArray(int size) {
            return new SaaUsCity[size];
        }
    };

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityName);
        dest.writeString(cityCode);
    }
}
