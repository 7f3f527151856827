/*
 * Holds the same confirm payload as CheckInConfirmRequest, but without passenger details.
 */
package com.quavalor.msl.checkin.confirm

data class CheckInConfirmRequestV2(
        val bookingRef: String,
        val segments: List<Segment>
)
