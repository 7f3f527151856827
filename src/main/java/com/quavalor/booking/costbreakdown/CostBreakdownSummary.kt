/*
 * Holds a booking's grand total, its currency, per-passenger breakdowns and an optional surcharge.
 */
package com.quavalor.booking.costbreakdown

import java.math.BigDecimal

data class CostBreakdownSummary(
    val grandTotal: BigDecimal,
    val currency: Currency,
    val passengerCostBreakdowns: List<PassengerCostBreakdown>,
    val surcharge: BigDecimal?
)
