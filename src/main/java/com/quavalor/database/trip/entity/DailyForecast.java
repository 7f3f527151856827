/*
 * Stores one day's forecast for a flight segment of a booking, so a segment's week of forecasts is
 * several rows. TripRepository calls deleteNextWeekWeatherForecast for a booking before inserting
 * the new forecasts from fresh trip details.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

/**
 * The date is part of the key, so one booking and segment holds at most one row per date.
 */
@Entity(tableName = "daily_forecast",
        primaryKeys = {"booking_reference", "segment_id", "date"})
public class DailyForecast {

    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    // Matched against Segment.getSegmentId when getTripDetails loads a segment's forecast.
    @ColumnInfo(name = "segment_id")
    private final int segmentId;

    // Room rejects a String key field that is not @NonNull, so a forecast without a date cannot be
    // stored.
    @NonNull
    @ColumnInfo(name = "date")
    private final String date;

    @ColumnInfo(name = "min_temperature")
    private final String minTemperature;

    @ColumnInfo(name = "max_temperature")
    private final String maxTemperature;

    @ColumnInfo(name = "weather_text")
    private final String weatherText;

    @ColumnInfo(name = "weather_icon")
    private final int weatherIcon;

    public DailyForecast(@NonNull String bookingReference, int segmentId, @NonNull String date,
                         String minTemperature, String maxTemperature, String weatherText,
                         int weatherIcon) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.date = date;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
        this.weatherText = weatherText;
        this.weatherIcon = weatherIcon;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public int getSegmentId() {
        return segmentId;
    }

    @NonNull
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
}
