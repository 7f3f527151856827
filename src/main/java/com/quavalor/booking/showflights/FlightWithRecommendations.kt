/*
 * Pairs one trip segment flight with its list of recommendations.
 */
package com.quavalor.booking.showflights

import com.quavalor.flightsearchresults.TripSegment

data class FlightWithRecommendations(
    var flight: TripSegment.Flight,
    var recommendations: List<TripSegment.Recommendation>
)
