/*
 * One airport end of a segment, carried between Android components as a Parcelable. All eight
 * fields are strings. writeToParcel writes them and the Parcel constructor reads them back in the
 * same order: airport code, name, terminal, city, the scheduled, estimated and actual times, then
 * the time zone. CREATOR connects that constructor to Android's unparcelling.
 */
package com.quavalor.msl.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One end of a segment. The three times are local to timeZoneName; each may be null.
 */
public class OdInfo implements Parcelable {
    private final String airportCode;
    private final String airportName;
    private final String airportTerminal;
    private final String cityName;
    /**
     * Times are kept as raw strings; this class does no parsing or time-zone conversion.
     */
    private final String scheduledTime;
    private final String estimatedTime;
    private final String actualTime;
    private final String timeZoneName;

    public OdInfo(String airportCode, String airportName, String airportTerminal, String cityName,
                  String scheduledTime, String estimatedTime, String actualTime, String timeZoneName) {
        this.airportCode = airportCode;
        this.airportName = airportName;
        this.airportTerminal = airportTerminal;
        this.cityName = cityName;
        this.scheduledTime = scheduledTime;
        this.estimatedTime = estimatedTime;
        this.actualTime = actualTime;
        this.timeZoneName = timeZoneName;
    }

    /**
     * A Parcel keeps only position, not names. If the estimated and actual reads were swapped,
     * both times would come back exchanged with no error, since both are strings.
     */
    protected OdInfo(Parcel in) {
        airportCode = in.readString();
        airportName = in.readString();
        airportTerminal = in.readString();
        cityName = in.readString();
        scheduledTime = in.readString();
        estimatedTime = in.readString();
        actualTime = in.readString();
        timeZoneName = in.readString();
    }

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

    public String getScheduledTime() {
        return scheduledTime;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getActualTime() {
        return actualTime;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    /**
     * writeString and readString keep null, so a missing estimated or actual time is still null
     * after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airportCode);
        dest.writeString(airportName);
        dest.writeString(airportTerminal);
        dest.writeString(cityName);
        dest.writeString(scheduledTime);
        dest.writeString(estimatedTime);
        dest.writeString(actualTime);
        dest.writeString(timeZoneName);
    }

    /**
     * Nothing here holds a file descriptor, so the value is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Found by name when unparcelling; newArray returns an array of nulls of the requested size.
     */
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
}
