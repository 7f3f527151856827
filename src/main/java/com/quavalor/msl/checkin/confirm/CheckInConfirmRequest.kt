/*
 * Holds the booking reference, passenger details and segments that getRequest builds for the
 * confirm call.
 */
package com.quavalor.msl.checkin.confirm

import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails

data class CheckInConfirmRequest(
        val bookingRef: String,
        val passengerDetails: List<CheckInConfirmPassengerDetails>,
        val segments: List<Segment>
)
