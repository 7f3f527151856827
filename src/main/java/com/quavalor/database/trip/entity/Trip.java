/*
 * Lists trips in the trip_list table, one row per booking reference. Each row holds the origin,
 * destination, start date, surname, image address, a date named pnrDate and a login flag, all
 * stored as given.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(// Set the table Entity name
    tableName = "trip_list")
public class Trip {

    @PrimaryKey
    @NonNull
    private final String bookingReference;

    private final String origin;

    private final String destination;

    /**
     * The dates are plain strings that nothing here parses, so any ordering by them in SQLite
     * sorts as text.
     */
    private final String tripStartDate;

    private final String lastName;

    private final String tripImageUrl;

    private final String pnrDate;

    /**
     * Room stores this as an INTEGER 0 or 1, and it is read back through isLogin().
     */
    private final boolean isLogin;

    public Trip(@NonNull final String bookingReference, final String origin, final String destination, final String tripStartDate,
        final String lastName, final String tripImageUrl, final String pnrDate, final boolean isLogin) {
        this.bookingReference = bookingReference;
        this.origin = origin;
        this.destination = destination;
        this.tripStartDate = tripStartDate;
        this.lastName = lastName;
        this.tripImageUrl = tripImageUrl;
        this.pnrDate = pnrDate;
        this.isLogin = isLogin;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getTripStartDate() {
        return tripStartDate;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTripImageUrl() {
        return tripImageUrl;
    }

    public String getPnrDate() {
        return pnrDate;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
