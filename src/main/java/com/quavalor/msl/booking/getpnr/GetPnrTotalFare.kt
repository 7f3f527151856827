/*
 * Immutable fare total: a BigDecimal amount with its currency code and precision.
 */
package com.quavalor.msl.booking.getpnr

import java.math.BigDecimal

data class GetPnrTotalFare(
    val amount: BigDecimal,
    val currencyCode: String,
    val precision: Int
)
