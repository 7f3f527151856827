/*
 * Lists segments, each pairing an integer segment id with passenger ids.
 */
package com.quavalor.msl.booking.payment

data class PaidSeatDetails(val segments: List<Segment>) {
    data class Segment(
            val segmentId: Int,
            val passengerIds: List<Int>)
}
