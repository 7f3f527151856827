/*
 * Stores one immutable row per booking reference in manage_booking, holding a web address, a
 * parameter string and a cookie type as plain text. TripDetails can carry the matching row in its
 * manageBooking field.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

/**
 * The booking reference is the only key, so a second row for the same booking conflicts with the
 * first.
 */
@Entity(primaryKeys = "booking_reference",
    // Set the table Entity name
    tableName = "manage_booking")
public class ManageBooking {

    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    @ColumnInfo(name = "webUrl")
    private final String webUrl;

    @ColumnInfo(name = "params")
    private final String params;

    @ColumnInfo(name = "cookie_type")
    private final String cookieType;

    /**
     * Nothing here joins the address with the parameters; each string is kept as given.
     */
    public ManageBooking(@NonNull final String bookingReference, final String webUrl, final String params, final String cookieType) {
        this.bookingReference = bookingReference;
        this.webUrl = webUrl;
        this.params = params;
        this.cookieType = cookieType;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getParams() {
        return params;
    }

    public String getCookieType() {
        return cookieType;
    }
}
