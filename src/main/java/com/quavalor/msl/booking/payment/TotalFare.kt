/*
 * Holds a BigDecimal fare with currency and precision; surcharge and seat amounts may be null.
 */
package com.quavalor.msl.booking.payment

import java.math.BigDecimal

data class TotalFare(val creditCardSurchargeAmount: BigDecimal?, val seatAmount: List<BigDecimal>?, val amount: BigDecimal,
                     val currencyCode: String, val precision: Int)
