/*
 * An immutable pair of airport codes that can be passed through an Intent or Bundle via
 * Parcelable. The parcel constructor and writeToParcel must stay in step.
 */
package com.quavalor.flightsearch.v1.searchresults.list;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One leg of a segment by its two airport codes, as the stops widget draws it.
 */
public class LegViewModel implements Parcelable {

    private final String departureAirportCode;
    private final String arrivalAirportCode;

    public LegViewModel(String departureAirportCode, String arrivalAirportCode) {
        this.departureAirportCode = departureAirportCode;
        this.arrivalAirportCode = arrivalAirportCode;
    }

    /**
     * Reads in the same order that writeToParcel writes, departure then arrival. Swapping either
     * side silently swaps the codes, and any new field must be written and read at the same
     * position.
     */
    protected LegViewModel(Parcel in) {
        this.departureAirportCode = in.readString();
        this.arrivalAirportCode = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(departureAirportCode);
        dest.writeString(arrivalAirportCode);
    }

    /**
     * Android looks up this field by the name CREATOR when unparcelling, so it must stay public,
     * static and keep that name.
     */
    public static final Creator<LegViewModel> CREATOR = new Creator<LegViewModel>() {
        @Override
        public LegViewModel createFromParcel(Parcel source) {
            return new LegViewModel(source);
        }

        @Override
        public LegViewModel[] newArray(int size) {
            return new LegViewModel[size];
        }
    };

    public String getDepartureAirportCode() {
        return departureAirportCode;
    }

    public String getArrivalAirportCode() {
        return arrivalAirportCode;
    }
}
