/*
 * Parcelable holder for a trip's details: an error flag, booking reference, flight segments,
 * manage-booking values and last-updated time. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them back in that same order; CREATOR calls that constructor to
 * rebuild the object.
 */
package com.quavalor.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalor.msl.mytrips.details.Segment;

import java.util.List;

public class MyTripsTripDetailsViewModel implements Parcelable {

    private final boolean ccvError;
    private final String bookingReference;
    private final List<Segment> segments;
    private final String manageBookingHostUrl;
    private final String manageBookingParams;
    private final String cookieType;
    private final String lastUpdatedTime;

    /**
     * Stores the segment list by reference; the pager factory iterates it and mutates the weather
     * objects inside its segments.
     */
    public MyTripsTripDetailsViewModel(boolean ccvError,
                                       String bookingReference,
                                       List<Segment> segments,
                                       String manageBookingHostUrl,
                                       String manageBookingParams,
                                       String cookieType,
                                       String lastUpdatedTime) {
        this.ccvError = ccvError;
        this.bookingReference = bookingReference;
        this.segments = segments;
        this.manageBookingHostUrl = manageBookingHostUrl;
        this.manageBookingParams = manageBookingParams;
        this.cookieType = cookieType;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public boolean isCcvError() {
        return ccvError;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public String getManageBookingHostUrl() {
        return manageBookingHostUrl;
    }

    public String getManageBookingParams() {
        return manageBookingParams;
    }

    public String getCookieType() {
        return cookieType;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    /**
     * Reads must follow writeToParcel's order exactly; reordering either side shifts every later
     * value.
     */
    protected MyTripsTripDetailsViewModel(Parcel in) {
        // The flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        ccvError = in.readByte() != 0;
        bookingReference = in.readString();
        // Rebuilds each Segment through Segment.CREATOR, matching the writeTypedList call on the
        // write side.
        segments = in.createTypedArrayList(Segment.CREATOR);
        manageBookingHostUrl = in.readString();
        manageBookingParams = in.readString();
        cookieType = in.readString();
        lastUpdatedTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (ccvError ? 1 : 0));
        dest.writeString(bookingReference);
        dest.writeTypedList(segments);
        dest.writeString(manageBookingHostUrl);
        dest.writeString(manageBookingParams);
        dest.writeString(cookieType);
        dest.writeString(lastUpdatedTime);
    }

    @Override
    public int describeContents() {
        // Returns 0, reporting no file descriptors among the contents.
        return 0;
    }

    /**
     * Used by Android to recreate instances from a parcel and to allocate typed arrays of them.
     */
    public static final Creator<MyTripsTripDetailsViewModel> CREATOR = new Creator<MyTripsTripDetailsViewModel>() {
        @Override
        public MyTripsTripDetailsViewModel createFromParcel(Parcel in) {
            return new MyTripsTripDetailsViewModel(in);
        }

        @Override
        public MyTripsTripDetailsViewModel[] newArray(int size) {
            return new MyTripsTripDetailsViewModel[size];
        }
    };

}
