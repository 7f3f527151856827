/*
 * Picks one recommendation from a list: either the one with the lowest adult fare, or the first
 * whose id is in a given id list.
 */
package com.quavalor.booking.showflights;

import com.quavalor.flightsearchresults.TripSegment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RecommendationFactory {

    @Inject
    RecommendationFactory() {
    }

    /**
     * Sorts the caller's list in place by ascending adult fare and returns its first element.
     * Collections.sort is stable, so among equal fares the earlier element wins. An empty list
     * throws IndexOutOfBoundsException.
     */
    public TripSegment.Recommendation getRecommendationWithMinimumFare(List<TripSegment.Recommendation> recommendations) {
        sortPrice(recommendations);
        return recommendations.get(0);
    }

    /**
     * Returns the first match in list order and throws RuntimeException when nothing matches.
     */
    public TripSegment.Recommendation getCommonRecommendation(List<TripSegment.Recommendation> recommendations, List<Integer> recommendationIds) {
        for (TripSegment.Recommendation recommendation : recommendations) {
            if (recommendationIds.contains(recommendation.getRecommendationId())) {
                return recommendation;
            }
        }
        throw new RuntimeException("No recommendation found for id");
    }

    private void sortPrice(List<TripSegment.Recommendation> recommendations) {
        Collections.sort(recommendations, (recOne, recTwo) -> recOne.getAdultFare().compareTo(recTwo.getAdultFare()));
    }
}
