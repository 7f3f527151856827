package com.quavalor.flightsearchresults.trip;

import com.quavalor.flights.support.FareFamilyCode;
import com.quavalor.flightsearchresults.TripSegment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TripFlightFinder {

    private final FareFamilyFinder fareFamilyFinder;

    @Inject
    public TripFlightFinder(FareFamilyFinder fareFamilyFinder) {
        this.fareFamilyFinder = fareFamilyFinder;
    }

    /**
     * The flights the segment offers in the fare family with this code; none when no family has it.
     */
    public List<TripSegment.AllowedFlight> getAllowedFlights(@FareFamilyCode String fareFamilyCode, TripSegment segment) {
        TripSegment.FareFamily fareFamily = fareFamilyFinder.find(fareFamilyCode, segment);
        return fareFamily == null ? Collections.emptyList() : fareFamily.getAllowedFlights();
    }
}
