/*
 * Trip summary request that takes a point of sale and a list of flights instead of fixed departing
 * and returning fields.
 */
package com.quavalor.msl.flights.summary.v2

import com.quavalor.msl.common.CslSession

data class TripSummaryRequestV2(
    val cslSession: CslSession,
    val pointOfSale: PointOfSale,
    val recommendationId: Int,
    val flights: List<Flight>
)
