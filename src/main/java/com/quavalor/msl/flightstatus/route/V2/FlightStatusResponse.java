/*
 * Parcelable flight status result that carries a list of Flight objects along with origin and
 * destination city names, travel date and direction between Android components. writeToParcel
 * writes the list and then the four strings, and the Parcel constructor reads them back in exactly
 * that order. A Parcel stores no field names, so a change to one order must be made in the other
 * too, or values would land in the wrong fields.
 */
package com.quavalor.msl.flightstatus.route.V2;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalor.msl.flightstatus.Flight;

import java.util.List;

public class FlightStatusResponse implements Parcelable {

    private List<Flight> flights;
    private String originCityName;
    private String destinationCityName;
    private String travelDate;
    private String direction;

    protected FlightStatusResponse(Parcel in) {
        // Flight.CREATOR rebuilds each element. A null list is written by writeTypedList as a
        // marker that createTypedArrayList turns back into null.
        flights = in.createTypedArrayList(Flight.CREATOR);
        originCityName = in.readString();
        destinationCityName = in.readString();
        travelDate = in.readString();
        direction = in.readString();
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

    public List<Flight> getFlights() {
        return flights;
    }

    public String getOriginCityName() {
        return originCityName;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public String getDirection() {
        return direction;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(flights);
        dest.writeString(originCityName);
        dest.writeString(destinationCityName);
        dest.writeString(travelDate);
        dest.writeString(direction);
    }
}
