/*
 * Holds one US state (its name, code and cities) and carries it as a Parcelable. writeToParcel
 * writes the two strings and then the city list, and the Parcel constructor reads them back in the
 * same order, rebuilding each city with SaaUsCity.CREATOR.
 */
package com.quavalor.saa.usstatecity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A US state of res/raw/us_states_cities.json: name, two-letter code and its cities.
 */
public class SaaUsStateCity implements Parcelable {

    private String stateName;
    private String stateCode;
    private List<SaaUsCity> cities;

    public SaaUsStateCity(String stateName, String stateCode, List<SaaUsCity> cities) {
        this.stateName = stateName;
        this.stateCode = stateCode;
        this.cities = cities;
    }

    protected SaaUsStateCity(Parcel in) {
        stateName = in.readString();
        stateCode = in.readString();
        cities = in.createTypedArrayList(SaaUsCity.CREATOR);
    }

    public static final Creator<SaaUsStateCity> CREATOR = new Creator<SaaUsStateCity>() {
        @Override
        public SaaUsStateCity createFromParcel(Parcel in) {
            return new SaaUsStateCity(in);
        }

        @Override
        public SaaUsStateCity[] newArray(int size) {
            return new SaaUsStateCity[size];
        }
    };

    public String getStateName() {
        return stateName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public List<SaaUsCity> getCities() {
        // A state without cities gives a new empty list on each call, so changes to it are not
        // kept; otherwise the stored list itself is returned.
        return cities != null ? cities : new ArrayList<SaaUsCity>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stateName);
        dest.writeString(stateCode);
        // A null list is written as such and comes back null, which getCities covers.
        dest.writeTypedList(cities);
    }
}
