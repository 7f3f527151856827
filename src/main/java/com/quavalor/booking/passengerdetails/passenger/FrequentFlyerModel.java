/*
 * Immutable pair of airline code and membership number that can cross screens as a Parcelable.
 * Either value may be null. writeToParcel and the Parcel constructor must keep the same field
 * order, airline code first, or the two values would swap on read.
 */
package com.quavalor.booking.passengerdetails.passenger;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

public class FrequentFlyerModel implements Parcelable {
    private final String airlineCode;
    private final String membershipNumber;

    public FrequentFlyerModel(@Nullable String airlineCode, @Nullable String membershipNumber) {
        this.airlineCode = airlineCode;
        this.membershipNumber = membershipNumber;
    }

    /**
     * Reads in the same order writeToParcel writes: airline code, then membership number.
     */
    protected FrequentFlyerModel(Parcel in) {
        airlineCode = in.readString();
        membershipNumber = in.readString();
    }

    @Override public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airlineCode);
        dest.writeString(membershipNumber);
    }

    /**
     * Platform hook that the Parcelable machinery uses to rebuild instances and arrays of this
     * type.
     */
    public static final Creator<FrequentFlyerModel> CREATOR = new Creator<FrequentFlyerModel>() {
        @Override public FrequentFlyerModel createFromParcel(Parcel in) {
            return new FrequentFlyerModel(in);
        }

        @Override public FrequentFlyerModel[] newArray(int size) {
            return new FrequentFlyerModel[size];
        }
    };

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }
}
