/*
 * Represents an outbound date range. Its own CREATOR rebuilds entries as OutboundPeriods, which
 * FareDeals relies on when reading its list with createTypedArrayList. Writing and
 * describeContents behave the same as in the base class.
 */
package com.quavalor.faredeals;

import android.os.Parcel;
import android.os.Parcelable;

public class OutboundPeriods extends InboundOutboundPeriods implements Parcelable {
    public OutboundPeriods(String fromDate, String toDate) {
        super(fromDate, toDate);
    }

    /**
     * Reads with the base class's order, fromDate then toDate.
     */
    protected OutboundPeriods(Parcel in) {
        super(in);
    }

    public static final Creator<OutboundPeriods> CREATOR = new Creator<OutboundPeriods>() {
        @Override
        public OutboundPeriods createFromParcel(Parcel in) {
            return new OutboundPeriods(in);
        }

        @Override
        public OutboundPeriods[] newArray(int size) {
            return new OutboundPeriods[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
