/*
 * Models the outcome of confirming a PNR: a success with fare and issuer data, or a ticketing,
 * generic or timeout failure.
 */
package com.quavalor.booking.payment.confirmpnr

import com.quavalor.msl.booking.confirmpnr.ConfirmPnrTotalFare

sealed class ConfirmPnrResult {

    data class Success @JvmOverloads constructor(val bookingReference: String,
                       val issuer: String,
                       val isCcvRequired: Boolean,
                       val totalFare: ConfirmPnrTotalFare,
                       val isIssueEmdSuccess: Boolean = true) : ConfirmPnrResult()

    class TicketingFailure : ConfirmPnrResult()

    class GenericFailure : ConfirmPnrResult()

    class TimeoutFailure : ConfirmPnrResult()

}
