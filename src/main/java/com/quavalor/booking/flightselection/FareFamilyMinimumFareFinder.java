/*
 * Finds the lowest adult fare among the recommendations of the given allowed flights whose
 * recommendation IDs appear in the supplied ID list.
 */
package com.quavalor.booking.flightselection;

import com.quavalor.flightsearchresults.TripSegment;

import java.math.BigDecimal;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.inject.Inject;

public class FareFamilyMinimumFareFinder {

  @Inject
  public FareFamilyMinimumFareFinder() {
  }

  public BigDecimal getMinimumFare(List<TripSegment.AllowedFlight> allowedFlights,
      List<Integer> recommendationIds) {
    SortedSet<BigDecimal> fares = new TreeSet<>();

    for (TripSegment.AllowedFlight flight: allowedFlights) {
      for (TripSegment.Recommendation recommendation: flight.getRecommendations()) {
        if (recommendationIds.contains(recommendation.getRecommendationId())) {
          fares.add(recommendation.getAdultFare());
        }
      }
    }

    // The TreeSet keeps fares in ascending order and merges equal ones, so first() is the minimum;
    // when nothing matched, -1 is returned instead.
    return fares.size() == 0 ? BigDecimal.valueOf(-1L) : fares.first();
  }
}
