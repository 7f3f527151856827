/*
 * Stores per-passenger details (name, seat, ticket and bag tags) for a booking segment in the
 * passengers table. Segment can carry these rows in its passengers list, matched through the
 * shared booking_reference and segment_id.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import com.quavalor.database.trip.BagTagDataConverter;

import java.util.List;

/**
 * Passenger details entity.
 */
@Entity(primaryKeys = {"booking_reference", "name", "segment_id"},
    // Set the table Entity name
    tableName = "passengers")
public class Passengers {

    // Rows are keyed by booking, name and segment. Two people with the same name on one segment of
    // one booking therefore share a key, and the second insert conflicts with the first.
    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    @ColumnInfo(name = "segment_id")
    private final int segmentId;

    @NonNull
    @ColumnInfo(name = "name")
    private final String name;

    @NonNull
    @ColumnInfo(name = "seat_number")
    private final String seatNumber;

    @ColumnInfo(name = "ticket_number")
    private final String ticketNumber;

    // A SQLite column cannot hold a list, so BagTagDataConverter turns the list into a single
    // column value when writing and back into a list when reading.
    @ColumnInfo(name = "bag_tags")
    @TypeConverters(BagTagDataConverter.class)
    private final List<String> bagTags;

    public Passengers(@NonNull final String bookingReference, final int segmentId, @NonNull final String name,
        @NonNull final String seatNumber, final String ticketNumber,
        final List<String> bagTags) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.name = name;
        this.seatNumber = seatNumber;
        this.ticketNumber = ticketNumber;
        this.bagTags = bagTags;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public int getSegmentId() {
        return segmentId;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getSeatNumber() {
        return seatNumber;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public List<String> getBagTags() {
        return bagTags;
    }
}
