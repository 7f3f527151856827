package com.quavalor.booking.surcharge

import java.math.BigDecimal

/**
 * A token absent from isApplicableForToken yields null on lookup, not false.
 */
data class TokenSurchargeDetails(
    val amount: BigDecimal,
    val currencyCode: String,
    // Whether the surcharge applies, keyed by token
    val isApplicableForToken: Map<String, Boolean>
)
