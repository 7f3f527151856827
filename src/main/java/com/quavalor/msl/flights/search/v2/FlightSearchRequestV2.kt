/*
 * Describes a flight search by its trip type, cabin class code and adult, child and infant counts,
 * with the route given as a list of trip segments.
 */
package com.quavalor.msl.flights.search.v2

data class FlightSearchRequestV2(
    val tripType: String,
    val tripSegments: List<TripSegment>,
    val cabinClassCode: String,
    val adultCount: Int,
    val childCount: Int,
    val infantCount: Int,
) {
    /**
     * One leg of the route; returnDate is nullable, so a segment can carry no return date.
     */
    data class TripSegment(
        val originAirportCode: String,
        val destinationAirportCode: String,
        val departureDate: String,
        val returnDate: String?
    )
}
