/*
 * Carries a banner message and two lists of Segment, segments and originalSegments, and lets
 * Android pass them between components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the three fields in the same order: the string first, then the two lists. If the
 * order differs, reading yields shifted data.
 */
package com.quavalor.msl.flightstatus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Flight implements Parcelable {
    private String reasonBannerMessage;
    private List<Segment> segments;
    private List<Segment> originalSegments;

    public Flight(String reasonBannerMessage,
                  List<Segment> segments,
                  List<Segment> originalSegments) {
        this.reasonBannerMessage = reasonBannerMessage;
        this.segments = segments;
        this.originalSegments = originalSegments;
    }

    protected Flight(Parcel in) {
        reasonBannerMessage = in.readString();
        // Segment.CREATOR rebuilds each element. A null list written by writeTypedList comes back
        // as null, not as an empty list.
        segments = in.createTypedArrayList(Segment.CREATOR);
        originalSegments = in.createTypedArrayList(Segment.CREATOR);
    }

    /**
     * Android uses this to rebuild a Flight from a Parcel; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<Flight> CREATOR = new Creator<Flight>() {
        @Override
        public Flight createFromParcel(Parcel in) {
            return new Flight(in);
        }

        @Override
        public Flight[] newArray(int size) {
            return new Flight[size];
        }
    };

    public String getReasonBannerMessage() {
        return reasonBannerMessage;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public List<Segment> getOriginalSegments() {
        return originalSegments;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reasonBannerMessage);
        dest.writeTypedList(segments);
        dest.writeTypedList(originalSegments);
    }
}
