/*
 * Itemizes one tax by its description, code and amount.
 */
package com.quavalor.booking.costbreakdown

import java.math.BigDecimal

data class Tax(
    val description: String,
    val code: String,
    val amount: BigDecimal
)
