/*
 * Finds the earliest-departing flight that has a recommendation at a given adult fare and returns
 * that flight's id. Matching flights are collected first, then sorted by the strings dateFormatter
 * makes from their departure times.
 */
package com.quavalor.booking.showflights;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.flightsearchresults.TripSegment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class RecommendedFlightFinder {

    /**
     * Used as both the input and output pattern. If the formatted text follows it, string order
     * equals time order, since the fixed-width fields run from year down to second.
     */
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private final DateFormatter dateFormatter;

    @Inject
    public RecommendedFlightFinder(DateFormatter dateFormatter) {this.dateFormatter = dateFormatter;}

    public int getFlightId(List<FlightWithRecommendations> flightWithRecommendationsList, BigDecimal adultFare) {
        List<FlightWithRecommendations> flightsWithAdultFareRecommendation = new ArrayList<>();

        for(FlightWithRecommendations flightWithRecommendations: flightWithRecommendationsList) {
            for (TripSegment.Recommendation recommendation: flightWithRecommendations.getRecommendations()) {
                // BigDecimal.equals also compares scale, so a fare of 100.0 does not match 100.00.
                // A flight with two matching recommendations is added twice, which does not change
                // the result.
                if (recommendation.getAdultFare().equals(adultFare)) {
                    flightsWithAdultFareRecommendation.add(flightWithRecommendations);
                }
            }
        }

        Collections.sort(flightsWithAdultFareRecommendation, getFlightWithRecommendationComparator());
        // If no flight matches, the list is empty and get(0) throws IndexOutOfBoundsException.
        return flightsWithAdultFareRecommendation.get(0).getFlight().getFlightId();
    }

    private Comparator<FlightWithRecommendations> getFlightWithRecommendationComparator() {
        return (flight1, flight2) -> {
            String date1 = dateFormatter.formatDateTime(flight1.getFlight().getDepartureDateTime(), DATE_FORMAT, DATE_FORMAT);
            String date2 = dateFormatter.formatDateTime(flight2.getFlight().getDepartureDateTime(), DATE_FORMAT, DATE_FORMAT);
            return date1.compareTo(date2);
        };
    }
}
