/*
 * Holds a flight status result: origin and destination city names, a direction, a travel date and
 * a list of Flight objects. Each Flight nests Segment objects, and each Segment nests OdInfo
 * objects. All of these are Parcelable, so the whole tree can be written to a Parcel and rebuilt.
 * Each class writes and reads its own fields in a fixed order.
 */
package com.quavalor.msl.flightstatus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FlightStatusResponse implements Parcelable {
    private String originCityName;
    private String destinationCityName;
    /**
     * Kept as raw text; no values are checked here.
     */
    private String direction;
    /**
     * A plain string; no date parsing happens in this class.
     */
    private String travelDate;
    private List<Flight> flights;

    public FlightStatusResponse(String originCityName,
                                String destinationCityName,
                                String direction,
                                String travelDate,
                                List<Flight> flights) {
        this.originCityName = originCityName;
        this.destinationCityName = destinationCityName;
        this.direction = direction;
        this.travelDate = travelDate;
        this.flights = flights;
    }

    /**
     * Reads the four strings in the order writeToParcel writes them, then the flights. A new field
     * must go at the same position in both methods.
     */
    protected FlightStatusResponse(Parcel in) {
        originCityName = in.readString();
        destinationCityName = in.readString();
        direction = in.readString();
        travelDate = in.readString();
        // Each Flight reads its own nested segment lists, so a read/write mismatch deep in Segment
        // or OdInfo corrupts the rest of this list too.
        flights = in.createTypedArrayList(Flight.CREATOR);
    }

    public static final Creator<FlightStatusResponse> CREATOR = new Creator<FlightStatusResponse>() {
        @Override
        public FlightStatusResponse createFromParcel(Parcel in) {
            return new FlightStatusResponse(in);
        }

        @Override
        public FlightStatusResponse[] newArray(int size) {
            return new FlightStatusResponse[size];
        }
    };

    public String getOriginCityName() {
        return originCityName;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }

    public String getDirection() {
        return direction;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public List<Flight> getFlights() {
        return flights;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originCityName);
        dest.writeString(destinationCityName);
        dest.writeString(direction);
        dest.writeString(travelDate);
        // A null flights list is written as a -1 count and read back as null.
        dest.writeTypedList(flights);
    }
}
