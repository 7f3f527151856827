/*
 * One day's forecast, holding a date, minimum and maximum temperature strings, weather text, a
 * numeric icon code and a drawable resource id assigned after construction. All six fields go
 * through the Parcel, the drawable id included, so a rebuilt copy keeps the icon already chosen.
 * Date, minimum temperature and drawable id can be replaced through setters, while the other
 * fields keep their constructor values.
 */
package com.quavalor.msl.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;

public class DailyForecast implements Parcelable {
    private String date;
    private String minTemperature;
    private String maxTemperature;
    private String weatherText;
    private int weatherIcon;
    /**
     * Drawable resource id, left at 0 by the public constructor until setDrawableWeatherIcon is
     * called.
     */
    private @DrawableRes
    int drawableWeatherIcon;

    public DailyForecast(String date, String minTemperature, String maxTemperature, String weatherText, int weatherIcon) {
        this.date = date;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
        this.weatherText = weatherText;
        this.weatherIcon = weatherIcon;
    }

    /**
     * Field order must mirror writeToParcel: four strings, then weatherIcon, then
     * drawableWeatherIcon. Swapping the two int reads would still compile and would silently
     * exchange the icon code with the resource id.
     */
    protected DailyForecast(Parcel in) {
        date = in.readString();
        minTemperature = in.readString();
        maxTemperature = in.readString();
        weatherText = in.readString();
        weatherIcon = in.readInt();
        drawableWeatherIcon = in.readInt();
    }

    public String getDate() {
        return date;
    }

    public String getMinTemperature() {
        return minTemperature;
    }

    public String getMaxTemperature() {
        return maxTemperature;
    }

    public String getWeatherText() {
        return weatherText;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public int getDrawableWeatherIcon() {
        return drawableWeatherIcon;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMinTemperature(String minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setDrawableWeatherIcon(int drawableWeatherIcon) {
        this.drawableWeatherIcon = drawableWeatherIcon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(minTemperature);
        dest.writeString(maxTemperature);
        dest.writeString(weatherText);
        dest.writeInt(weatherIcon);
        // Written last, matching the final readInt in the Parcel constructor. A forecast never
        // given a drawable round-trips as 0.
        dest.writeInt(drawableWeatherIcon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DailyForecast> CREATOR = new Creator<DailyForecast>() {
        @Override
        public DailyForecast createFromParcel(Parcel in) {
            return new DailyForecast(in);
        }

        @Override
        public DailyForecast[] newArray(int size) {
            return new DailyForecast[size];
        }
    };
}
