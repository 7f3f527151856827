/*
 * Defines the Room table exchange_rate, which holds one immutable pair of amount-and-currency
 * values per booking segment. Rows use the same booking_reference and segment_id pair that Segment
 * uses as its key, and Segment can carry the matching row in its exchangeRate field.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

/**
 * Under the composite key, a booking and segment pair can have at most one rate. For example, a
 * second row for segment 2 of the same booking conflicts with the first.
 */
@Entity(primaryKeys = {"booking_reference", "segment_id"},
    tableName = "exchange_rate")
public class ExchangeRate {

    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    @ColumnInfo(name = "segment_id")
    private final int segmentId;

    @ColumnInfo(name = "from_value")
    private final double fromValue;

    @ColumnInfo(name = "from_currency")
    private final String fromCurrency;

    @ColumnInfo(name = "to_value")
    private final double toValue;

    @ColumnInfo(name = "to_currency")
    private final String toCurrency;

    // Values are stored exactly as passed; no conversion or rounding happens here.
    public ExchangeRate(@NonNull final String bookingReference, final int segmentId, final double fromValue, final String fromCurrency, final double toValue,
        final String toCurrency) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.fromValue = fromValue;
        this.fromCurrency = fromCurrency;
        this.toValue = toValue;
        this.toCurrency = toCurrency;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public double getFromValue() {
        return fromValue;
    }

    public String getFromCurrency() {
        return fromCurrency;
    }

    public double getToValue() {
        return toValue;
    }

    public String getToCurrency() {
        return toCurrency;
    }
}
