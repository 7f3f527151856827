/*
 * Holds the stored state of one booking's details in the tripdetails table: an error flag, a
 * last-updated time string and a refresh flag. Its segments and manage-booking data live in memory
 * only. The four-argument constructor matches the stored columns, leaving segments an empty list
 * and manageBooking null until the setters fill them.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.List;

@Entity(// Set the table Entity name
    tableName = "tripdetails")
public class TripDetails {

    @ColumnInfo(name = "booking_reference")
    @PrimaryKey
    @NonNull
    private final String bookingReference;

    @ColumnInfo (name = "ccv_error")
    private final boolean ccvError;

    @ColumnInfo(name = "last_updated_time")
    @NonNull
    private final String lastUpdatedTime;

    @ColumnInfo(name = "is_refresh_flag")
    private final boolean isRefreshFlag;

    @Ignore
    private List<Segment> segments;

    @Ignore
    private ManageBooking manageBooking;

    public TripDetails(@NonNull final String bookingReference, final boolean ccvError, final String lastUpdatedTime, final boolean isRefreshFlag,
        final ManageBooking manageBooking, final List<Segment> segments) {
        // This constructor applies no defaults: a null segments argument stays null, unlike in the
        // short constructor.
        this.bookingReference = bookingReference;
        this.ccvError = ccvError;
        this.lastUpdatedTime = lastUpdatedTime;
        this.isRefreshFlag = isRefreshFlag;
        this.manageBooking = manageBooking;
        this.segments = segments;
    }

    public TripDetails(@NonNull final String bookingReference, final boolean ccvError, final String lastUpdatedTime, final boolean isRefreshFlag) {
        this.bookingReference = bookingReference;
        this.ccvError = ccvError;
        this.lastUpdatedTime = lastUpdatedTime;
        this.isRefreshFlag = isRefreshFlag;
        // Collections.emptyList() is immutable, so adding to getSegments() on such an object
        // throws UnsupportedOperationException; replace the list through setSegments instead. It
        // also means getSegments() starts non-null here, while getManageBooking() starts null.
        this.segments = Collections.emptyList();
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public boolean isCcvError() {
        return ccvError;
    }

    @NonNull
    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public boolean isRefreshFlag() {
        return isRefreshFlag;
    }

    public ManageBooking getManageBooking() {
        return manageBooking;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public void setManageBooking(ManageBooking manageBooking) {
        this.manageBooking = manageBooking;
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }
}
