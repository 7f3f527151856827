/*
 * Pairs the flights of a trip segment with the recommendations listed for them in allowed-flight
 * entries, matching on flight id. getFlightsWithRecommendations pairs every allowed entry with
 * each available flight that has its id. getFlightsWithRecommendationsForId keeps only entries
 * whose recommendations include a requested recommendation id, and looks up one flight for each
 * entry. The class holds no state, so one instance can serve any number of calls.
 */
package com.quavalor.booking.showflights;

import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.flightsearchresults.TripSegment.AllowedFlight;
import com.quavalor.flightsearchresults.TripSegment.Flight;
import com.quavalor.flightsearchresults.TripSegment.Recommendation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AllowedFlightHelper {

  @Inject
  public AllowedFlightHelper() {
  }

  /**
   * The output follows the order of allowedFlights, then the order of the available flights. An
   * allowed id with no matching flight adds nothing. An id that appears twice among the available
   * flights adds two entries, both with the same recommendation list.
   */
  public List<FlightWithRecommendations> getFlightsWithRecommendations(TripSegment tripSegment,
      List<AllowedFlight> allowedFlights) {

    List<FlightWithRecommendations> flightsWithRecommendations = new ArrayList<>();

    for (AllowedFlight allowedFlight : allowedFlights) {
      for (TripSegment.Flight flight : tripSegment.getAvailableFlights()) {
        if (flight.getFlightId() == allowedFlight.getFlightId()) {
          flightsWithRecommendations.add(new FlightWithRecommendations(flight, allowedFlight.getRecommendations()));
        }
      }
    }

    return flightsWithRecommendations;
  }

  /**
   * Unlike the method above, an entry whose id has no available flight throws instead of being
   * skipped. An empty recommendationIds list matches nothing, so the result is empty.
   */
  public List<FlightWithRecommendations> getFlightsWithRecommendationsForId(
      TripSegment tripSegment, List<AllowedFlight> allowedFlights,
      List<Integer> recommendationIds) {

    List<FlightWithRecommendations> flightsWithRecommendations = new ArrayList<>();

    for (AllowedFlight allowedFlight : allowedFlights) {
      if (isRecommendationAvailable(allowedFlight.getRecommendations(), recommendationIds)) {
        flightsWithRecommendations.add(
            new FlightWithRecommendations(
                getFlightById(tripSegment.getAvailableFlights(), allowedFlight.getFlightId()),
                allowedFlight.getRecommendations()));
      }
    }

    return flightsWithRecommendations;
  }

  /**
   * Returns the first flight whose id equals flightId, stopping the scan there.
   */
  private Flight getFlightById(List<Flight> availableFlights, int flightId) {

    for (Flight flight : availableFlights) {
      if (flightId == flight.getFlightId()) {
        return flight;
      }
    }

    throw new RuntimeException("No flights found for flight id : " + flightId);
  }

  /**
   * Returns true when at least one recommendation's id is in recommendationIds. For example,
   * recommendations with ids 3 and 7 checked against [7] give true. The whole list is scanned even
   * after a match.
   */
  private boolean isRecommendationAvailable(List<Recommendation> recommendations,
      List<Integer> recommendationIds) {

    boolean recommendationAvailable = false;

    for (Recommendation recommendation : recommendations) {
      if (recommendationIds.contains(recommendation.getRecommendationId())) {
        recommendationAvailable = true;
      }
    }

    return recommendationAvailable;
  }
}
