/*
 * Current weather snapshot holding a text, a numeric icon code and a temperature string, all fixed
 * at construction. A drawable resource id is attached afterwards through the setter. Only the
 * three constructor values cross a Parcel; the drawable id does not.
 */
package com.quavalor.msl.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;

public class CurrentWeatherConditions implements Parcelable {
    private final String weatherText;
    private final int weatherIcon;
    private final String temperature;
    /**
     * Android drawable resource id, 0 until setWeatherIconDrawable runs. writeToParcel and the
     * Parcel constructor both leave it out, so a copy rebuilt from a Parcel comes back with 0 and
     * the id must be set again.
     */
    private @DrawableRes
    int weatherIconDrawable;

    public CurrentWeatherConditions(String weatherText, int weatherIcon, String temperature) {
        this.weatherText = weatherText;
        this.weatherIcon = weatherIcon;
        this.temperature = temperature;
    }

    /**
     * Reads weatherText, weatherIcon and temperature in the exact order writeToParcel writes them.
     * The int sits between the two strings, so a reordered read would misalign every value after
     * it.
     */
    protected CurrentWeatherConditions(Parcel in) {
        weatherText = in.readString();
        weatherIcon = in.readInt();
        temperature = in.readString();
    }

    public String getWeatherText() {
        return weatherText;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public String getTemperature() {
        return temperature;
    }

    public int getWeatherIconDrawable() {
        return weatherIconDrawable;
    }

    public void setWeatherIconDrawable(int weatherIconDrawable) {
        this.weatherIconDrawable = weatherIconDrawable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(weatherText);
        dest.writeInt(weatherIcon);
        dest.writeString(temperature);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CurrentWeatherConditions> CREATOR = new Creator<CurrentWeatherConditions>() {
        @Override
        public CurrentWeatherConditions createFromParcel(Parcel in) {
            return new CurrentWeatherConditions(in);
        }

        @Override
        public CurrentWeatherConditions[] newArray(int size) {
            return new CurrentWeatherConditions[size];
        }
    };
}
