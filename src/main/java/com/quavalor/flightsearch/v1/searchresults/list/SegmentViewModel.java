/*
 * Holds the display data for one flight segment (flight number, plane type, operating and
 * marketing airline, duration, a carrier icon resource id and its legs) so it can be passed
 * between Android components as a Parcelable. The public constructor sets the fields directly. The
 * Parcel constructor, reached through CREATOR, rebuilds them by reading values back in exactly the
 * order writeToParcel writes them, so the two must always change together. Legs travel as a typed
 * list and are rebuilt with LegViewModel.CREATOR.
 */
package com.quavalor.flightsearch.v1.searchresults.list;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;

import java.util.List;

public class SegmentViewModel implements Parcelable {

    public SegmentViewModel(
            String flightNumber, String planeType,
            String operatingAirlineName, String operatingAirlineCode,
            int segmentDuration,
            String marketingAirlineCode, @DrawableRes int carrierIcon,
            List<LegViewModel> legViewModels) {
        this.flightNumber = flightNumber;
        this.planeType = planeType;
        this.operatingAirlineName = operatingAirlineName;
        this.operatingAirlineCode = operatingAirlineCode;
        this.segmentDuration = segmentDuration;
        this.marketingAirlineCode = marketingAirlineCode;
        this.carrierIcon = carrierIcon;
        this.legViewModels = legViewModels;
    }

    private final String flightNumber;
    private final String planeType;
    private final String operatingAirlineName;
    private final String operatingAirlineCode;
    private final int segmentDuration;
    private String marketingAirlineCode;
    @DrawableRes private final int carrierIcon;
    private final List<LegViewModel> legViewModels;

    /**
     * A Parcel carries no field names, only a sequence of values. This must therefore read four
     * strings, an int, a string, an int and then the leg list, matching writeToParcel; a mismatch
     * would silently shift values into the wrong fields.
     */
    protected SegmentViewModel(Parcel in) {
        this.flightNumber = in.readString();
        this.planeType = in.readString();
        this.operatingAirlineName = in.readString();
        this.operatingAirlineCode = in.readString();
        this.segmentDuration = in.readInt();
        this.marketingAirlineCode = in.readString();
        this.carrierIcon = in.readInt();
        // The legs are rebuilt into a new ArrayList through LegViewModel.CREATOR. A null list
        // written by writeTypedList reads back as null, not as an empty list.
        this.legViewModels = in.createTypedArrayList(LegViewModel.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    /**
     * The write order here defines the wire layout that the Parcel constructor reads back. Adding
     * a field means inserting it at the same position in both places.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(flightNumber);
        dest.writeString(planeType);
        dest.writeString(operatingAirlineName);
        dest.writeString(operatingAirlineCode);
        dest.writeInt(segmentDuration);
        dest.writeString(marketingAirlineCode);
        dest.writeInt(carrierIcon);
        dest.writeTypedList(legViewModels);
    }

    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<SegmentViewModel> CREATOR = new Creator<SegmentViewModel>() {
        @Override public SegmentViewModel createFromParcel(Parcel source) {
            return new SegmentViewModel(source);
        }

        @Override public SegmentViewModel[] newArray(int size) {
            return new SegmentViewModel[size];
        }
    };

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getPlaneType() {
        return planeType;
    }

    public String getOperatingAirlineName() {
        return operatingAirlineName;
    }

    public String getOperatingAirlineCode() {
        return operatingAirlineCode;
    }

    public String getMarketingAirlineCode() {
        return marketingAirlineCode;
    }

    /**
     * Returns a drawable resource id, not image data; it is parcelled as a plain int like the
     * duration.
     */
    @DrawableRes public int getCarrierIcon() {
        return carrierIcon;
    }

    public int getSegmentDuration() {
        return segmentDuration;
    }

    public List<LegViewModel> getLegViewModels() {
        return legViewModels;
    }

}
