/*
 * Holds one phone number as four strings (type, dialing code, area code, number) and passes it
 * between Android components as a Parcelable. The parcel constructor reads the fields in the same
 * order writeToParcel writes them, and Android rebuilds instances through CREATOR.
 */
package com.quavalor.booking.passengerdetails.passenger;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneNumberModel implements Parcelable {

    public static final Creator<PhoneNumberModel> CREATOR = new Creator<PhoneNumberModel>() {
        @Override
        public PhoneNumberModel createFromParcel(Parcel in) {
            return new PhoneNumberModel(in);
        }

        @Override
        public PhoneNumberModel[] newArray(int size) {
            return new PhoneNumberModel[size];
        }
    };
    private final String type;
    private final String dialingCode;
    private final String areaCode;
    private final String phoneNumber;

    public PhoneNumberModel(String type, String dialingCode, String areaCode, String phoneNumber) {
        this.type = type;
        this.dialingCode = dialingCode;
        this.areaCode = areaCode;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Reads must stay in write order; swapping two of them would silently put, for example, the
     * area code into dialingCode. A null string written by writeString comes back as null.
     */
    protected PhoneNumberModel(Parcel in) {
        type = in.readString();
        dialingCode = in.readString();
        areaCode = in.readString();
        phoneNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(dialingCode);
        dest.writeString(areaCode);
        dest.writeString(phoneNumber);
    }

    public String getType() {
        return type;
    }

    public String getDialingCode() {
        return dialingCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
