/*
 * Value object carrying a bag tag number, a status and a date-time string, stored as given and
 * read back only through getters. It can travel inside an Android Parcel through CREATOR,
 * writeToParcel and the Parcel constructor.
 */
package com.quavalor.msl.mytrips.baggagedetails;

import android.os.Parcel;
import android.os.Parcelable;

public class BagStatus implements Parcelable {

    private String bagTagNumber;
    private String status;
    private String dateTime;

    public BagStatus(String bagTagNumber, String status, String dateTime) {
        this.bagTagNumber = bagTagNumber;
        this.status = status;
        this.dateTime = dateTime;
    }

    public String getBagTagNumber() {
        return bagTagNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getDateTime() {
        return dateTime;
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. All three are strings,
     * so changing one order without the other compiles but silently swaps fields.
     */
    protected BagStatus(Parcel in) {
        bagTagNumber = in.readString();
        status = in.readString();
        dateTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bagTagNumber);
        dest.writeString(status);
        dest.writeString(dateTime);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    public static final Creator<BagStatus> CREATOR = new Creator<BagStatus>() {
        @Override
        public BagStatus createFromParcel(Parcel in) {
            return new BagStatus(in);
        }

        @Override
        public BagStatus[] newArray(int size) {
            return new BagStatus[size];
        }
    };
}
