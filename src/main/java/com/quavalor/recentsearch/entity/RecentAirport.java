/*
 * Room entity for one recent_airport row, keyed by airport code. Each code is stored once, and
 * searching it again replaces its timeStamp. Room builds instances through the constructor, whose
 * parameter names match the final fields.
 */
package com.quavalor.recentsearch.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * An airport the user searched from or to, and when.
 */
@Entity(tableName = "recent_airport")
public class RecentAirport {

    @PrimaryKey
    @NonNull
    private final String airportCode;

    private final long timeStamp;

    public RecentAirport(@NonNull String airportCode, long timeStamp) {
        this.airportCode = airportCode;
        this.timeStamp = timeStamp;
    }

    @NonNull
    public String getAirportCode() {
        return airportCode;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
