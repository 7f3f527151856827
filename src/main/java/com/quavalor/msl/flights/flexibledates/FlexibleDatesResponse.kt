package com.quavalor.msl.flights.flexibledates

import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

/**
 * The fare calendar around the searched dates: one FlexibleDate per return date, each with a
 * column per departure date. The currency sits beside the segment, not inside it.
 */
data class FlexibleDatesResponse(
    val cslSession: CslSession,
    val currency: Currency,
    val tripSegment: TripSegment
) {
    data class Currency(
        val code: String,
        val precision: Int
    )

    data class TripSegment(
        val originAirportCode: String?,
        val destinationAirportCode: String?,
        val flexibleDates: List<FlexibleDate>
    )

    data class FlexibleDate(
        val returnDate: String?,
        val columns: List<Column>
    )

    /**
     * Values may be missing; the app's Column getters supply the defaults.
     */
    data class Column(
        val departureDate: String?,
        val price: BigDecimal?,
        val notAvailable: Boolean?,
        val lowestPrice: Boolean?
    )
}
