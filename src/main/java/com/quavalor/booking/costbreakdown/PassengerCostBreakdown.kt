/*
 * Holds one cost line with fare, tax and subtotal amounts, itemized taxes, optional passenger info
 * and optional seat details.
 */
package com.quavalor.booking.costbreakdown

import java.math.BigDecimal

data class PassengerCostBreakdown(
    val passengerInfo: PassengerInfo?,
    val type: String,
    val fareAmount: BigDecimal,
    val taxAmount: BigDecimal,
    val subtotal: BigDecimal,
    val taxList: List<Tax>,
    val seatDetails: List<SeatDetail>?
)
