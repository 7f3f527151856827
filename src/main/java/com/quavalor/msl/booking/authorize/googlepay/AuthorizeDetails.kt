/*
 * Immutable result of a Google Pay authorization; the authorized amount is a BigDecimal, so it
 * stays an exact decimal.
 */
package com.quavalor.msl.booking.authorize.googlepay

import java.math.BigDecimal

class AuthorizeDetails(
    val authorizedAmount: BigDecimal,
    val approvalCode: String,
    val responseStatusCode: String,
    val orderInfo: String,
    val cardType: String,
)
