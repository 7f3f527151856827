/*
 * Immutable fare total: an amount with its currency code and precision.
 */
package com.quavalor.msl.booking.confirmpnr

import java.math.BigDecimal

data class ConfirmPnrTotalFare(
    val amount: BigDecimal,
    val currencyCode: String,
    val precision: Int
)
