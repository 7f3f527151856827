/*
 * Bundles the session, recommendation id and outbound and return flight summaries for a trip
 * summary request.
 */
package com.quavalor.msl.flights.summary

import com.quavalor.msl.common.CslSession

data class TripSummaryRequest(
        val cslSession: CslSession,
        val recommendationId: Int,
        val departingFlight: FlightSummary,
        val returningFlight: FlightSummary
)
