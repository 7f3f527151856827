/*
 * Holds the outcome of a pnr confirmation: the issuer, the fare total and flags for isCcvRequired
 * and for EMD issue success.
 */
package com.quavalor.msl.booking.confirmpnr

data class BookingConfirmPnrResponse(
    val pnr: String,
    val issuer: String,
    val totalFare: ConfirmPnrTotalFare,
    val isCcvRequired: Boolean,
    val isIssueEmdSuccess: Boolean
) {
    /**
     * This four-argument form sets isIssueEmdSuccess to true, so any caller that omits it reports
     * the EMD as issued.
     */
    constructor(
        pnr: String,
        issuer: String,
        totalFare: ConfirmPnrTotalFare,
        isCcvRequired: Boolean
    ) : this(
        pnr = pnr,
        issuer = issuer,
        totalFare = totalFare, isCcvRequired = isCcvRequired,
        isIssueEmdSuccess = true
    )
}
