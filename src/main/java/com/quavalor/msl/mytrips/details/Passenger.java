/*
 * Pair of ids for a checked-in passenger, passed between Android components as a Parcelable.
 * writeToParcel writes passengerId then flightId, and the Parcel constructor reads them back in
 * that order.
 */
package com.quavalor.msl.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A checked-in passenger of a segment: the ids its boarding pass is asked for with.
 */
public class Passenger implements Parcelable {
    private final String passengerId;
    private final String flightId;

    public Passenger(String passengerId, String flightId) {
        this.passengerId = passengerId;
        this.flightId = flightId;
    }

    /**
     * Order matters here. Both fields are strings, so a swapped read would not fail; it would
     * silently exchange the two ids.
     */
    protected Passenger(Parcel in) {
        passengerId = in.readString();
        flightId = in.readString();
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getFlightId() {
        return flightId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(passengerId);
        dest.writeString(flightId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor; newArray yields nulls.
     */
    public static final Creator<Passenger> CREATOR = new Creator<Passenger>() {
        @Override
        public Passenger createFromParcel(Parcel in) {
            return new Passenger(in);
        }

        @Override
        public Passenger[] newArray(int size) {
            return new Passenger[size];
        }
    };
}
