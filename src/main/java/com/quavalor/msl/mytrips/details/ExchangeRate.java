/*
 * Immutable exchange rate that Android can pass through a Parcel. writeToParcel and the Parcel
 * constructor move the four fields in one fixed order: double, string, double, string. CREATOR
 * calls that constructor to rebuild an instance.
 */
package com.quavalor.msl.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * fromValue in fromCurrency buys toValue in toCurrency, at the destination of the segment.
 */
public class ExchangeRate implements Parcelable {
    private final double fromValue;
    private final String fromCurrency;
    private final double toValue;
    private final String toCurrency;

    public ExchangeRate(double fromValue, String fromCurrency, double toValue, String toCurrency) {
        this.fromValue = fromValue;
        this.fromCurrency = fromCurrency;
        this.toValue = toValue;
        this.toCurrency = toCurrency;
    }

    /**
     * Reads must mirror writeToParcel field for field. Reordering either side would mix up values,
     * because a Parcel holds no field names.
     */
    protected ExchangeRate(Parcel in) {
        fromValue = in.readDouble();
        fromCurrency = in.readString();
        toValue = in.readDouble();
        toCurrency = in.readString();
    }

    public double getFromValue() {
        return fromValue;
    }

    public String getFromCurrency() {
        return fromCurrency;
    }

    public double getToValue() {
        return toValue;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    /**
     * flags is ignored; the write order here is what the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(fromValue);
        dest.writeString(fromCurrency);
        dest.writeDouble(toValue);
        dest.writeString(toCurrency);
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild instances; newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Creator<ExchangeRate> CREATOR = new Creator<ExchangeRate>() {
        @Override
        public ExchangeRate createFromParcel(Parcel in) {
            return new ExchangeRate(in);
        }

        @Override
        public ExchangeRate[] newArray(int size) {
            return new ExchangeRate[size];
        }
    };
}
