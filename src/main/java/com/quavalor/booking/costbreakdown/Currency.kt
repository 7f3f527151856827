/*
 * Pairs a currency code string with an integer precision value.
 */
package com.quavalor.booking.costbreakdown

data class Currency(
    val code: String,
    val precision: Int
)
