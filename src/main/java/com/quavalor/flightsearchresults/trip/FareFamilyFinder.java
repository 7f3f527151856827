package com.quavalor.flightsearchresults.trip;

import android.support.annotation.Nullable;

import com.quavalor.flights.support.FareFamilyCode;
import com.quavalor.flightsearchresults.TripSegment;

import javax.inject.Inject;

public class FareFamilyFinder {

    @Inject
    public FareFamilyFinder() {

    }

    /**
     * Returns the first fare family on the segment whose code equals fareFamilyCode. Returns null
     * when none matches or when the code is null.
     */
    @Nullable
    public TripSegment.FareFamily find(@FareFamilyCode String fareFamilyCode, TripSegment segment) {

        for (TripSegment.FareFamily fareFamily : segment.getFareFamilies()) {
            if(fareFamilyCode != null && fareFamilyCode.equals(fareFamily.getFareFamilyCode())) {
                return fareFamily;
            }
        }

        return null;
    }
}
