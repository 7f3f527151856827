/*
 * Carries the booking reference and surname that identify a check-in lookup.
 */
package com.quavalor.msl.checkin.segment

data class CheckInSegmentRequest(
        val bookingRef: String,
        val lastName: String
)
