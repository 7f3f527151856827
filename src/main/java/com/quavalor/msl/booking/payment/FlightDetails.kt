package com.quavalor.msl.booking.payment

import java.math.BigDecimal

/**
 * The flights of a booking, one SegmentDetails per flight, with each passenger count next to the
 * fare amount of that passenger type.
 */
data class FlightDetails(
        val promotionalCode: List<String>?,
        val segmentDetails: List<SegmentDetails>,
        val adultCount: Int,
        val adultFareAmount: BigDecimal,
        val childCount: Int,
        val childFareAmount: BigDecimal,
        val infantCount: Int,
        val infantFareAmount: BigDecimal)
