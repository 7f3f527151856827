/*
 * Response holding a nullable booking reference and segment list, exposed only through getters
 * that never return null.
 */
package com.quavalor.msl.seatmap.status

import com.quavalor.msl.seatmap.Segment

data class SeatStatusResponse(
        private val bookingReference: String?,
        private val segments: List<Segment>?
) {
    fun getBookingReference(): String = bookingReference ?: ""

    /**
     * Null segments yield an empty list instead.
     */
    fun getSegments(): List<Segment> = segments ?: emptyList()
}
