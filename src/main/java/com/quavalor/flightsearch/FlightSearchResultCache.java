package com.quavalor.flightsearch;

import com.quavalor.flightsearchresults.Currency;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.common.CslSession;

import java.util.List;

/**
 * Where a finished search leaves its outcome for the screens of the flight search scope.
 */
public interface FlightSearchResultCache {

    void saveSession(CslSession cslSession);

    void savePassengerCount(PassengerCountModel passengerCount);

    void saveSearchResult(List<TripSegment> tripSegment);

    void saveFlexibleDatesCurrency(Currency currency);

    void saveFlexibleDatesTripSegments(FlexibleDatesTripSegment tripSegment);
}
