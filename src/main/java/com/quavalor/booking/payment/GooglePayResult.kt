/*
 * Closed set of outcomes that a caller can match exhaustively with `when`. Only the two data-class
 * cases carry a fare, and SessionTimeoutFailure carries only an error code.
 */
package com.quavalor.booking.payment

import com.quavalor.msl.booking.payment.TotalFare

sealed class GooglePayResult {

    data class Success(
        val bookingReference: String,
        val totalFare: TotalFare,
        val isCcvRequired: Boolean,
        val isIssueEmdSuccess: Boolean,
    ) : GooglePayResult()

    data class ConfirmPnrTimeoutFailure(
        val issuer: String,
        val totalFare: TotalFare,
    ) : GooglePayResult()

    class SessionTimeoutFailure(
        val errorCode: String,
    ) : GooglePayResult()

    /**
     * This is not a data class, so equality is by instance and two TicketingFailure objects are
     * never equal.
     */
    class TicketingFailure : GooglePayResult()

    class PnrTimeoutFailure : GooglePayResult()

    class GenericFailure : GooglePayResult()
}
