/*
 * Holds one row per passenger per flight within a booking segment in the passenger table. Segment
 * can carry these rows in its checkInPassengers list, matched through the shared booking_reference
 * and segment_id.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

/**
 * Passenger flight details entity.
 */
@Entity(primaryKeys = {"passenger_id", "flight_id", "booking_reference", "segment_id"},
    // Set the table Entity name
    tableName = "passenger")
public class Passenger {

    // The key spans all four fields, so one passenger id can appear once for each combination of
    // flight, segment and booking. A row that repeats all four values conflicts.
    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    @ColumnInfo(name = "segment_id")
    private final int segmentId;

    @NonNull
    @ColumnInfo(name = "flight_id")
    private final String flightId;

    @NonNull
    @ColumnInfo(name = "passenger_id")
    private final String passengerId;

    // The three string arguments are marked @NonNull because they are key columns, which Room
    // requires to be non-null.
    public Passenger(@NonNull final String bookingReference, final int segmentId, @NonNull final String flightId,
        @NonNull final String passengerId) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.flightId = flightId;
        this.passengerId = passengerId;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public int getSegmentId() {
        return segmentId;
    }

    @NonNull
    public String getFlightId() {
        return flightId;
    }

    @NonNull
    public String getPassengerId() {
        return passengerId;
    }
}
