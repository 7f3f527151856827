package com.quavalor.msl.flights.summary

import com.quavalor.flights.support.FareFamilyCode

/**
 * One leg of a version 1 summary request, the same fields as summary.v2.Flight.
 */
data class FlightSummary(
    val flightId: Int,
    @get:FareFamilyCode val fareFamilyCode: String,
    val sellingClass: String
)
