/*
 * Nested types describe the priced result: totals with fare and tax amounts, the currency with its
 * precision, and a cost breakdown whose entries each carry their own taxes.
 */
package com.quavalor.msl.booking.getfare

import java.math.BigDecimal

/**
 * The fare for the passengers as entered. fareDetails is null when the backend priced nothing.
 */
data class GetFareResponse(
    val fareDetails: FareDetails?
) {
    data class FareDetails(
        val totalAmount: BigDecimal,
        val fareAmount: BigDecimal,
        val taxAmount: BigDecimal,
        val currency: Currency,
        val costBreakdown: List<CostBreakdown>
    )

    data class Currency(
        val code: String,
        val name: String,
        val precision: Int
    )

    /**
     * Each entry carries its own traveller type, gbMinor flag, amounts and tax list.
     */
    data class CostBreakdown(
        val travellerType: String,
        val gbMinor: Boolean,
        val fareAmount: BigDecimal,
        val totalAmount: BigDecimal,
        val taxList: List<Tax>
    )

    /**
     * A single tax line, with its description, code and amount.
     */
    data class Tax(
        val description: String,
        val code: String,
        val amount: BigDecimal
    )
}
