/*
 * Bundles the inputs for issuing an EMD paid by card: PNR and last name, payment approval, amount
 * with currency, contact email and paid seat segments.
 */
package com.quavalor.msl.booking.issueemd

import com.quavalor.msl.booking.payment.PaidSeatDetails
import java.math.BigDecimal

/**
 * Has the same fields as BookingIssueEmdTokenRequest, except that cardNumber takes the place of
 * token.
 */
data class BookingIssueEmdCardRequest(
        val pnr: String,
        val lastName: String,
        val approvalCode: String,
        val currencyCode: String,
        val issuer: String,
        val cardNumber: String,
        val expiryDate: String,
        val originAirportCode: String,
        val orderInfo: String,
        val totalAmount: BigDecimal,
        val emailAddress: String,
        val segments: List<PaidSeatDetails.Segment>
)
