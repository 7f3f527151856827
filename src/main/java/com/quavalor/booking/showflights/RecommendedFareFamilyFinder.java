/*
 * Tells whether a fare family offers any recommendation whose id appears in a given id list, by
 * scanning the recommendations of each allowed flight in that family. The string overload first
 * finds the family by code and answers false when no family has that code.
 */
package com.quavalor.booking.showflights;

import com.quavalor.flightsearchresults.TripSegment;

import java.util.List;

import javax.inject.Inject;

public class RecommendedFareFamilyFinder {

    @Inject
    public RecommendedFareFamilyFinder() {
    }

    public boolean isRecommendedFareFamily(String fareFamilyCode, List<TripSegment.FareFamily> fareFamilies, List<Integer> recommendationIds) {
        TripSegment.FareFamily fareFamily = getFareFamilyByCode(fareFamilyCode, fareFamilies);
        if (fareFamily == null)
            return false;

        return isRecommendedFareFamily(fareFamily, recommendationIds);
    }

    public boolean isRecommendedFareFamily(TripSegment.FareFamily fareFamily, List<Integer> recommendationIds) {
        // Returns true at the first hit. A family with no allowed flights, or only flights with no
        // recommendations, gives false.
        for (TripSegment.AllowedFlight flight : fareFamily.getAllowedFlights()) {
            for (TripSegment.Recommendation recommendation : flight.getRecommendations()) {
                if (recommendationIds.contains(recommendation.getRecommendationId())) {
                    return true;
                }
            }
        }
        return false;
    }

    private TripSegment.FareFamily getFareFamilyByCode(String fareFamilyCode, List<TripSegment.FareFamily> fareFamilies) {
        for (TripSegment.FareFamily fareFamily : fareFamilies) {
            // The first family with an equal code wins. A null fareFamilyCode never matches, so
            // the caller gets false.
            if (fareFamily.getFareFamilyCode().equals(fareFamilyCode))
                return fareFamily;
        }
        return null;
    }
}
