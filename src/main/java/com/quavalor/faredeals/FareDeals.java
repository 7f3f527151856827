/*
 * Represents a single fare deal that can be passed between Android components as a Parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. Apart
 * from the outbound periods list, every field is final after construction.
 */
package com.quavalor.faredeals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FareDeals implements Parcelable {

    private final int  fareDealId;

    private final int  fare;

    private final boolean  appExclusive;

    private final boolean  priority;

    private final int  minimumPax;

    /**
     * The JSON key "advancePurchase" is mapped to this field, which has a different name.
     */
    @SerializedName("advancePurchase")
    private final int  advancePurchaseInDays;

    private final String  bookByDate;

    private List<OutboundPeriods> outboundPeriods;

    public FareDeals(int fareDealId, int fare, boolean appExclusive, boolean priority, int minimumPax, int advancePurchaseInDays, String bookByDate, List<OutboundPeriods> outboundPeriods) {
        this.fareDealId = fareDealId;
        this.fare = fare;
        this.appExclusive = appExclusive;
        this.priority = priority;
        this.minimumPax = minimumPax;
        this.advancePurchaseInDays = advancePurchaseInDays;
        this.bookByDate = bookByDate;
        this.outboundPeriods = outboundPeriods;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If a field is added or
     * moved on one side only, every later value is read into the wrong field.
     */
    protected FareDeals(Parcel in) {
        fareDealId = in.readInt();
        fare = in.readInt();
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        appExclusive = in.readByte() != 0;
        priority = in.readByte() != 0;
        minimumPax = in.readInt();
        advancePurchaseInDays = in.readInt();
        bookByDate = in.readString();
        // Uses the OutboundPeriods CREATOR so each entry comes back as OutboundPeriods. A list
        // written as null is read back as null.
        outboundPeriods = in.createTypedArrayList(OutboundPeriods.CREATOR);
    }

    /**
     * Android uses this CREATOR to rebuild deals and deal arrays from a Parcel.
     */
    public static final Creator<FareDeals> CREATOR = new Creator<FareDeals>() {
        @Override
        public FareDeals createFromParcel(Parcel in) {
            return new FareDeals(in);
        }

        @Override
        public FareDeals[] newArray(int size) {
            return new FareDeals[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that the Parcel constructor reads back.
        dest.writeInt(fareDealId);
        dest.writeInt(fare);
        dest.writeByte((byte) (appExclusive ? 1 : 0));
        dest.writeByte((byte) (priority ? 1 : 0));
        dest.writeInt(minimumPax);
        dest.writeInt(advancePurchaseInDays);
        dest.writeString(bookByDate);
        dest.writeTypedList(outboundPeriods);
    }

    public int getFareDealId() {
        return fareDealId;
    }

    public int getFare() {
        return fare;
    }

    public boolean isAppExclusive() {
        return appExclusive;
    }

    public boolean isPriority() {
        return priority;
    }

    public int getMinimumPax() {
        return minimumPax;
    }

    public int getAdvancePurchaseInDays() {
        return advancePurchaseInDays;
    }

    public String getBookByDate() {
        return bookByDate;
    }

    public List<OutboundPeriods> getOutboundPeriods() {
        return outboundPeriods;
    }
}
