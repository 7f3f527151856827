/*
 * The body of the flexible dates calls: trip type, cabin class, adult, child and infant counts,
 * and one entry per segment.
 */
package com.quavalor.msl.flights.flexibledates

data class FlexibleDatesRequest(
    val tripType: String,
    val cabinClass: String,
    val adultCount: Int,
    val childCount: Int,
    val infantCount: Int,
    val tripSegments: List<TripSegment>
) {
    /**
     * Dates and airport codes are plain strings, so the caller sets their format.
     */
    data class TripSegment(
        val originAirportCode: String,
        val destinationAirportCode: String,
        val departureDate: String,
        val returnDate: String
    )
}
