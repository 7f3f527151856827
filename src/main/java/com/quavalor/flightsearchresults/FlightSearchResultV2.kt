package com.quavalor.flightsearchresults

import com.quavalor.msl.common.CslSession

/**
 * A search outcome: the flight result for FLIGHT_RESULT, the calendar for CALENDER_RESULT. The
 * part that is absent reads as empty.
 */
data class FlightSearchResultV2(
        private val flightSearchResult: FlightSearchResult?,
        private val cslSession: CslSession?,
        private val calenderResult: FlightSearchCalenderResult?,
        val resultType: ResultType
) {
    fun getCslSession(): CslSession = cslSession ?: CslSession()

    fun getTripSegments(): List<TripSegment> = flightSearchResult?.getTripSegments().orEmpty()

    fun getFlexibleDateTripSegment(): FlexibleDatesTripSegment =
            calenderResult?.flexibleDatesTripSegment ?: FlexibleDatesTripSegment()
}
