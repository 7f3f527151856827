/*
 * Builds check-in requests, upper-casing the booking reference and passing the surname through
 * unchanged.
 */
package com.quavalor.msl.checkin.segment

class CheckInSegmentRequestFactory {
    fun getRequest(bookingRef: String, lastName: String): CheckInSegmentRequest {
        // For example, "ab12cd" becomes "AB12CD".
        val upperCaseBookingRef = bookingRef.toUpperCase()
        return CheckInSegmentRequest(upperCaseBookingRef, lastName)
    }
}
