/*
 * Builds the fare-conditions request for one trip from its origin and destination airport and
 * country codes and from its fare families.
 */
package com.quavalor.booking.showflights.comparefare;

import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.fareconditions.FareConditionsRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FareConditionRequestParamHelperV2 {

    @Inject
    public FareConditionRequestParamHelperV2() {
    }

    /**
     * Keeps the order and count of the trip's fare families: each becomes one request family
     * carrying its code and a single-element cabin class list, so a trip with families A and B
     * yields two entries, A with its cabin and B with its cabin.
     */
    public FareConditionsRequest getFareConditionRequestParams(TripSegment currentTrip) {
        List<com.quavalor.msl.fareconditions.FareFamily> fareFamilies = new ArrayList<>();
        for (TripSegment.FareFamily fareFamily : currentTrip.getFareFamilies()) {
            com.quavalor.msl.fareconditions.FareFamily modifiedFareFamily = new com.quavalor.msl.fareconditions.FareFamily(
                    fareFamily.getFareFamilyCode(),
                    Collections.singletonList(fareFamily.getCabinClassCode())
            );
            fareFamilies.add(modifiedFareFamily);
        }

        return new FareConditionsRequest(
                currentTrip.getOrigin().getAirportCode(),
                currentTrip.getOrigin().getCountryCode(),
                currentTrip.getDestination().getAirportCode(),
                currentTrip.getDestination().getCountryCode(),
                fareFamilies);
    }
}
