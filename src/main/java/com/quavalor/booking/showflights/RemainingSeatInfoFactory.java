/*
 * Copies the values of a recommendation's getShowRemainingSeats and getRemainingSeats into a new
 * FlightViewModelV2.RemainingSeatInfo on each call, keeping no state of its own.
 */
package com.quavalor.booking.showflights;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;

import javax.inject.Inject;

public class RemainingSeatInfoFactory {
    @Inject
    public RemainingSeatInfoFactory() {
    }

    public FlightViewModelV2.RemainingSeatInfo create(TripSegment.Recommendation recommendation) {
        return new FlightViewModelV2.RemainingSeatInfo(recommendation.getShowRemainingSeats(), recommendation.getRemainingSeats());
    }
}
