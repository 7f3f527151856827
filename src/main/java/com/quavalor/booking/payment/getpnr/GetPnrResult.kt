/*
 * Result of a PNR lookup: one of two data-less failure kinds, or success carrying PNR, issuer and
 * total fare.
 */
package com.quavalor.booking.payment.getpnr

import com.quavalor.msl.booking.getpnr.GetPnrTotalFare

sealed class GetPnrResult {
    class GenericFailure : GetPnrResult()
    class TimeoutFailure : GetPnrResult()
    data class Success(val pnr: String, val issuer: String, val totalFare: GetPnrTotalFare) : GetPnrResult()
}
