/*
 * Describes one seat entry by route text, travel date, seat type and price.
 */
package com.quavalor.booking.costbreakdown

import java.math.BigDecimal

data class SeatDetail(
    val odInfo: String,
    val travelDate: String,
    val seatType: Int,
    val price: BigDecimal
)
