/*
 * Carries a currency code and an already formatted price string as a Parcelable, so the pair can
 * travel in Android Bundles and Intents.
 */
package com.quavalor.booking;

import android.os.Parcel;
import android.os.Parcelable;

public class FareViewModel implements Parcelable {

    private String currency;
    private String price;

    public FareViewModel(String currency, String price) {
        this.currency = currency;
        this.price = price;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, currency then price. Changing
     * one order without the other swaps the two values.
     */
    protected FareViewModel(Parcel in) {
        currency = in.readString();
        price = in.readString();
    }

    public String getCurrency() {
        return currency;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        dest.writeString(price);
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate typed
     * arrays.
     */
    public static final Creator<FareViewModel> CREATOR = new Creator<FareViewModel>() {
        @Override
        public FareViewModel createFromParcel(Parcel in) {
            return new FareViewModel(in);
        }

        @Override
        public FareViewModel[] newArray(int size) {
            return new FareViewModel[size];
        }
    };
}
