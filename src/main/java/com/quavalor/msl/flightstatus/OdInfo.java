/*
 * Describes one end of a segment with seven strings and one int. The strings are the airport code,
 * name and terminal, the city name, and three times labelled actual, scheduled and estimated; the
 * int is dateOffset. It is Parcelable, so Segment can nest it as both origin and destination. The
 * Parcel constructor reads exactly what writeToParcel writes, in the same order, and dateOffset is
 * the only int among the seven strings.
 */
package com.quavalor.msl.flightstatus;

import android.os.Parcel;
import android.os.Parcelable;

public class OdInfo implements Parcelable {
    private String airportCode;
    private String airportName;
    private String airportTerminal;
    private String cityName;
    /**
     * Being a primitive, this field is never null, unlike every other field here.
     */
    private int dateOffset;
    /**
     * All three times are kept as unparsed strings, and any of them may be null.
     */
    private String actualTime;
    private String scheduledTime;
    private String estimatedTime;

    public OdInfo(String airportCode,
                  String airportName,
                  String airportTerminal,
                  String cityName,
                  int dateOffset,
                  String actualTime,
                  String scheduledTime,
                  String estimatedTime) {
        this.airportCode = airportCode;
        this.airportName = airportName;
        this.airportTerminal = airportTerminal;
        this.cityName = cityName;
        this.dateOffset = dateOffset;
        this.actualTime = actualTime;
        this.scheduledTime = scheduledTime;
        this.estimatedTime = estimatedTime;
    }

    protected OdInfo(Parcel in) {
        airportCode = in.readString();
        airportName = in.readString();
        airportTerminal = in.readString();
        cityName = in.readString();
        // Must stay in fifth position, because the write side puts the int right after cityName.
        // If cityName were read after it, the bytes of the string would be taken as dateOffset and
        // every later field would shift.
        dateOffset = in.readInt();
        actualTime = in.readString();
        scheduledTime = in.readString();
        estimatedTime = in.readString();
    }

    public static final Creator<OdInfo> CREATOR = new Creator<OdInfo>() {
        @Override
        public OdInfo createFromParcel(Parcel in) {
            return new OdInfo(in);
        }

        @Override
        public OdInfo[] newArray(int size) {
            return new OdInfo[size];
        }
    };

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportName() {
        return airportName;
    }

    public String getAirportTerminal() {
        return airportTerminal;
    }

    public String getCityName() {
        return cityName;
    }

    public int getDateOffset() {
        return dateOffset;
    }

    public String getActualTime() {
        return actualTime;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airportCode);
        dest.writeString(airportName);
        dest.writeString(airportTerminal);
        dest.writeString(cityName);
        // Mirrors the read order in the Parcel constructor, so both sides must change together.
        dest.writeInt(dateOffset);
        dest.writeString(actualTime);
        dest.writeString(scheduledTime);
        dest.writeString(estimatedTime);
    }
}
