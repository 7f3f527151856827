/*
 * Holds a search response, giving callers an empty segment list or a new default session when
 * either part is null.
 */
package com.quavalor.flightsearchresults

import com.quavalor.msl.common.CslSession

data class FlightSearchResult(
        private val tripSegments: List<TripSegment>?,
        private val cslSession: CslSession?
) {
    fun getTripSegments(): List<TripSegment> = tripSegments.orEmpty()

    fun getCslSession(): CslSession = cslSession ?: CslSession()
}
