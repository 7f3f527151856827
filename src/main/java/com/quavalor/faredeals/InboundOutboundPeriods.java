/*
 * Holds an immutable date range as two strings and can be parcelled. Values are written as
 * fromDate then toDate, and read back in that same order. InboundPeriods and OutboundPeriods
 * extend it.
 */
package com.quavalor.faredeals;

import android.os.Parcel;
import android.os.Parcelable;

public class InboundOutboundPeriods implements Parcelable {

    private final String fromDate;

    private final String toDate;

    public InboundOutboundPeriods(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    /**
     * Subclasses reuse this constructor through super, so its read order must keep matching
     * writeToParcel.
     */
    protected InboundOutboundPeriods(Parcel in) {
        fromDate = in.readString();
        toDate = in.readString();
    }

    /**
     * Builds base-type instances. OutboundPeriods declares its own CREATOR so that unparcelled
     * entries keep the subclass type.
     */
    public static final Creator<InboundOutboundPeriods> CREATOR = new Creator<InboundOutboundPeriods>() {
        @Override
        public InboundOutboundPeriods createFromParcel(Parcel in) {
            return new InboundOutboundPeriods(in);
        }

        @Override
        public InboundOutboundPeriods[] newArray(int size) {
            return new InboundOutboundPeriods[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromDate);
        dest.writeString(toDate);
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }
}
