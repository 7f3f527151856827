/*
 * Stores current weather for one flight segment of a booking, one row per booking and segment.
 * TripRepository inserts it when a segment carries weather and reads it back by booking reference
 * and segment id while rebuilding trip details.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

@Entity(tableName = "current_weather_conditions",
        primaryKeys = {"booking_reference", "segment_id"})
public class CurrentWeatherConditions {

    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    // Must equal the owning Segment's getSegmentId, since getTripDetails looks weather up with
    // that value.
    @ColumnInfo(name = "segment_id")
    private final int segmentId;

    @ColumnInfo(name = "weather_text")
    private final String weatherText;

    // Stored as a NOT NULL integer because the field is primitive.
    @ColumnInfo(name = "weather_icon")
    private final int weatherIcon;

    @ColumnInfo(name = "temperature")
    private final String temperature;

    public CurrentWeatherConditions(@NonNull String bookingReference, int segmentId,
                                    String weatherText, int weatherIcon, String temperature) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.weatherText = weatherText;
        this.weatherIcon = weatherIcon;
        this.temperature = temperature;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public int getSegmentId() {
        return segmentId;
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
}
