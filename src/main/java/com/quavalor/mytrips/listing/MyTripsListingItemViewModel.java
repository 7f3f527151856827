/*
 * Immutable data for one trip row: display texts, the keys needed to remove the trip, and whether
 * it is the last row. It can be written to and rebuilt from a Parcel, and getViewType tags it as
 * the MY_TRIPS row type.
 */
package com.quavalor.mytrips.listing;

import android.os.Parcel;
import android.os.Parcelable;

public class MyTripsListingItemViewModel extends MyTripsListingViewModel implements Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<MyTripsListingItemViewModel> CREATOR = new Parcelable.Creator<MyTripsListingItemViewModel>() {
        @Override
        public MyTripsListingItemViewModel createFromParcel(Parcel source) {
            return new MyTripsListingItemViewModel(source);
        }

        @Override
        public MyTripsListingItemViewModel[] newArray(int size) {
            return new MyTripsListingItemViewModel[size];
        }
    };

    private final String imageUrl;
    private final String bookingRef;
    private final String upcomingFlight;
    private final String departingDate;
    private final String lastName;
    private final String pnrDate;
    /**
     * True only for the final entry of the list built by MyTripsListingViewModelFactory; the view
     * holder uses it to show the trailing margin.
     */
    private final boolean lastItem;

    public MyTripsListingItemViewModel(String imageUrl, String bookingRef, String upcomingFlight, String departingDate, String lastName,
                                       String pnrDate, boolean lastItem) {
        this.imageUrl = imageUrl;
        this.upcomingFlight = upcomingFlight;
        this.departingDate = departingDate;
        this.bookingRef = bookingRef;
        this.lastName = lastName;
        this.pnrDate = pnrDate;
        this.lastItem = lastItem;
    }

    /**
     * Fields must be read in the exact order writeToParcel writes them; changing one order without
     * the other puts values into the wrong fields.
     */
    protected MyTripsListingItemViewModel(Parcel in) {
        this.imageUrl = in.readString();
        this.bookingRef = in.readString();
        this.upcomingFlight = in.readString();
        this.departingDate = in.readString();
        this.lastName = in.readString();
        this.pnrDate = in.readString();
        // Any non-zero byte reads back as true, matching the 1 written for true.
        this.lastItem = in.readByte() != 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBookingRef() {
        return bookingRef;
    }

    public String getUpcomingFlight() {
        return upcomingFlight;
    }

    public String getDepartingDate() {
        return departingDate;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public String getPnrDate() {
        return pnrDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeString(this.bookingRef);
        dest.writeString(this.upcomingFlight);
        dest.writeString(this.departingDate);
        dest.writeString(this.lastName);
        dest.writeString(this.pnrDate);
        // The boolean is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.lastItem ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public int getViewType() {
        return MyTripsListingViewType.MY_TRIPS;
    }
}
