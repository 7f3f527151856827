/*
 * Models one leg with an airline code, flight number, airline name, reason message, aircraft type,
 * a status string, and OdInfo objects for origin and destination; Flight holds lists of these. For
 * Parcelable support it writes the six strings and then the two OdInfo objects. The Parcel
 * constructor reads them back in that same order.
 */
package com.quavalor.msl.flightstatus;

import android.os.Parcel;
import android.os.Parcelable;

public class Segment implements Parcelable {
    private String airlineCode;
    private String flightNumber;
    private String airlineName;
    private String reasonMessage;
    private String aircraftType;
    /**
     * Free text as received; no set of allowed values is enforced here.
     */
    private String flightStatus;
    /**
     * May be null; writeParcelable and readParcelable carry a null through unchanged.
     */
    private OdInfo origin;
    private OdInfo destination;

    public Segment(String airlineCode,
                   String flightNumber,
                   String airlineName,
                   String reasonMessage,
                   String aircraftType,
                   String flightStatus,
                   OdInfo origin,
                   OdInfo destination) {
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.airlineName = airlineName;
        this.reasonMessage = reasonMessage;
        this.aircraftType = aircraftType;
        this.flightStatus = flightStatus;
        this.origin = origin;
        this.destination = destination;
    }

    protected Segment(Parcel in) {
        airlineCode = in.readString();
        flightNumber = in.readString();
        airlineName = in.readString();
        reasonMessage = in.readString();
        aircraftType = in.readString();
        flightStatus = in.readString();
        // OdInfo's class loader lets readParcelable find the class named in the parcel. Origin
        // must be read before destination to match writeToParcel.
        origin = in.readParcelable(OdInfo.class.getClassLoader());
        destination = in.readParcelable(OdInfo.class.getClassLoader());
    }

    /**
     * Flight's createTypedArrayList calls this to rebuild each element of its two lists.
     */
    public static final Creator<Segment> CREATOR = new Creator<Segment>() {
        @Override
        public Segment createFromParcel(Parcel in) {
            return new Segment(in);
        }

        @Override
        public Segment[] newArray(int size) {
            return new Segment[size];
        }
    };

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getReasonMessage() {
        return reasonMessage;
    }

    public String getAircraftType() {
        return aircraftType;
    }

    public String getFlightStatus() {
        return flightStatus;
    }

    public OdInfo getOrigin() {
        return origin;
    }

    public OdInfo getDestination() {
        return destination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airlineCode);
        dest.writeString(flightNumber);
        dest.writeString(airlineName);
        dest.writeString(reasonMessage);
        dest.writeString(aircraftType);
        dest.writeString(flightStatus);
        // writeParcelable stores the class name before the contents, unlike writeTypedList in
        // Flight, which relies on a known CREATOR. The flags are passed on unchanged to the nested
        // OdInfo.
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
    }
}
