/*
 * Builds the stop summary for a flight card from its ordered flight legs. The summary holds a
 * stop-type label derived from the leg count and the list of airport codes visited, from the first
 * origin to the final destination.
 */
package com.quavalor.booking.showflights;

import com.quavalor.booking.FlightStopTypeFormatter;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightStopInfoViewModelFactory {

    private final FlightStopTypeFormatter stopTypeFormatter;

    @Inject
    public FlightStopInfoViewModelFactory(FlightStopTypeFormatter stopTypeFormatter) {
        this.stopTypeFormatter = stopTypeFormatter;
    }

    public FlightViewModelV2.StopInfo create(List<TripSegment.FlightLeg> flightLegs) {
        // The formatter receives the number of legs, not the number of intermediate stops: a
        // two-leg flight with one connection passes 2.
        String stopType = stopTypeFormatter.getStopType(flightLegs.size());
        List<String> stops = getStops(flightLegs);

        return new FlightViewModelV2.StopInfo(stopType, stops);
    }

    /**
     * flightLegs must not be empty, because get(0) throws IndexOutOfBoundsException. The result is
     * the first leg's origin followed by each leg's destination, so n legs give n + 1 codes: legs
     * A to B and B to C give [A, B, C]. The list's capacity is sized to exactly that count.
     */
    private List<String> getStops(List<TripSegment.FlightLeg> flightLegs) {
        List<String> stopAirportCodes = new ArrayList<>(flightLegs.size() + 1);

        stopAirportCodes.add(flightLegs.get(0).getOrigin().getAirportCode());

        for (TripSegment.FlightLeg flightLeg : flightLegs) {
            stopAirportCodes.add(flightLeg.getDestination().getAirportCode());
        }

        return stopAirportCodes;
    }
}
