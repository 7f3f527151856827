package com.quavalor.msl.seatmap.update

import com.quavalor.msl.seatmap.Segment

/**
 * The seat status per passenger after seats/update; a missing list reads as empty.
 */
data class UpdateSeatResponse(private val bookingReference: String?,
                              private val segments: List<Segment>?) {

    fun getBookingReference(): String = bookingReference ?: ""

    fun getSegments(): List<Segment> = segments ?: emptyList()
}
