/*
 * Collects, as an Observable that emits a single list, the recommendation IDs of one flight under
 * the fare family with a given code in a trip segment. Families are matched by code, their allowed
 * flights by ID, and every matching recommendation ID is flattened into one list, which may be
 * empty or hold duplicates.
 */
package com.quavalor.booking.flightselection;

import com.quavalor.flightsearchresults.TripSegment;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RecommendationIdFinder {

  @Inject
  public RecommendationIdFinder() {
  }

  public Observable<List<Integer>> findRecommendationIds(TripSegment tripSegment, int flightId,
      String fareFamilyCode) {
    // No scheduler is applied, so the list is built on the subscribing thread; a null code
    // argument matches no family and yields an empty list.
    return Observable.fromIterable(tripSegment.getFareFamilies())
        .filter(fareFamily -> fareFamily.getFareFamilyCode().equals(fareFamilyCode))
        .flatMapIterable(TripSegment.FareFamily::getAllowedFlights)
        .filter(allowedFlight -> allowedFlight.getFlightId() == flightId)
        .flatMapIterable(TripSegment.AllowedFlight::getRecommendations)
        .map(TripSegment.Recommendation::getRecommendationId)
        .toList()
        .toObservable();
  }
}
