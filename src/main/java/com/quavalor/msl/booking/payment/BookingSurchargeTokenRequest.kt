/*
 * Request value pairing a session and origin airport code with a token list.
 */
package com.quavalor.msl.booking.payment

import com.quavalor.msl.common.CslSession

data class BookingSurchargeTokenRequest(
    val cslSession: CslSession,
    val originAirportCode: String,
    val tokens: List<String>
)
