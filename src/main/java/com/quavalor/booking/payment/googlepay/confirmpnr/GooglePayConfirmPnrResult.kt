/*
 * The outcomes of the Google Pay confirm-PNR call. Only Success and SessionTimeoutFailure carry
 * data; the other failures are plain markers.
 */
package com.quavalor.booking.payment.googlepay.confirmpnr

import com.quavalor.msl.booking.confirmpnr.ConfirmPnrTotalFare

sealed class GooglePayConfirmPnrResult {

    data class Success(
        val bookingReference: String,
        val issuer: String,
        val isCcvRequired: Boolean,
        val totalFare: ConfirmPnrTotalFare
    ) : GooglePayConfirmPnrResult()

    /**
     * errorCode holds the CSL error code from the failing MslException.
     */
    data class SessionTimeoutFailure(val errorCode: String) : GooglePayConfirmPnrResult()

    class TicketingFailure : GooglePayConfirmPnrResult()

    class TimeoutFailure : GooglePayConfirmPnrResult()

    class GenericFailure : GooglePayConfirmPnrResult()
}
