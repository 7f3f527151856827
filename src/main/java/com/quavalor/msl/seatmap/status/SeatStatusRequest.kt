/*
 * Immutable request pairing a booking's reference, last name and session with seat numbers grouped
 * under each segment.
 */
package com.quavalor.msl.seatmap.status

import com.quavalor.msl.common.CslSession

data class SeatStatusRequest(
        val bookingReference: String,
        val lastName: String,
        val cslSession: CslSession,
        val segments: List<Segment>
) {

    data class Segment(
            val segmentId: Int,
            val passengers: List<Passenger>
    )

    /**
     * Each passenger carries exactly one seat number string.
     */
    data class Passenger(
            val passengerId: Int,
            val seatNumber: String
    )
}
