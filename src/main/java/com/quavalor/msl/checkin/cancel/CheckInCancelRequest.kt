/*
 * Immutable data model for a check-in cancellation request: a booking reference plus flight
 * segments, each with origin and destination airports, operating flight, times and passengers.
 */
package com.quavalor.msl.checkin.cancel

data class CheckInCancelRequest(
    val bookingRef: String,
    val segments: List<Segment>
) {
    data class Segment(
        val origin: SegmentAirport,
        val destination: SegmentAirport,
        val operatingAirline: SegmentOperatingAirline,
        val departureDateTime: String,
        val arrivalDateTime: String,
        val passengers: List<SegmentPassenger>
    ) {
        data class SegmentAirport(
            val airportCode: String,
            val airportTerminal: String
        )

        data class SegmentOperatingAirline(
            val airlineCode: String,
            val flightNumber: String
        )

        /**
         * firstName and gender are the only nullable fields of a passenger.
         */
        data class SegmentPassenger(
            val passengerId: String,
            val flightId: String,
            val title: String,
            val firstName: String?,
            val lastName: String,
            val gender: String?,
            val passengerType: String
        )

    }
}
