/*
 * Immutable lookup input holding a pnr, a last name and nested payment details: issuer, BigDecimal
 * amount, currency code and precision.
 */
package com.quavalor.msl.booking.getpnr

import java.math.BigDecimal

data class GetPnrRequest(
    val pnr: String,
    val lastName: String,
    val paymentDetails: PaymentDetails
) {
    data class PaymentDetails(
        val issuer: String,
        val amount: BigDecimal,
        val currencyCode: String,
        val precision: Int
    )
}
