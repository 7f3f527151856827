/*
 * Request value pairing a session and origin airport code with a card number.
 */
package com.quavalor.msl.booking.payment

import com.quavalor.msl.common.CslSession

data class BookingSurchargeCardRequest(
    val cslSession: CslSession,
    val originAirportCode: String,
    val cardNumber: String
)
