/*
 * Bundles the inputs for issuing an EMD paid with a token in place of a card number, with the same
 * booking, approval, amount, email and segment fields.
 */
package com.quavalor.msl.booking.issueemd

import com.quavalor.msl.booking.payment.PaidSeatDetails
import java.math.BigDecimal

/**
 * Data-class equality compares totalAmount with BigDecimal.equals, so 10.0 and 10.00 make two
 * requests unequal.
 */
data class BookingIssueEmdTokenRequest(
        val pnr: String,
        val lastName: String,
        val approvalCode: String,
        val currencyCode: String,
        val issuer: String,
        val token: String,
        val expiryDate: String,
        val originAirportCode: String,
        val orderInfo: String,
        val totalAmount: BigDecimal,
        val emailAddress: String,
        val segments: List<PaidSeatDetails.Segment>
)
