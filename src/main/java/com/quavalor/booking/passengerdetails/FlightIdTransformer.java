/*
 * Collects the flight ids of the selected flights into a new list.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightIdTransformer {

    @Inject
    public FlightIdTransformer() {
    }

    /**
     * A null input gives an empty list instead of null. Otherwise the list has one id per flight,
     * duplicates included, in the order of the flights.
     */
    public List<Integer> transform(List<FlightViewModelV2> selectedFlights) {
        List<Integer> flightIds = new ArrayList<>();
        if (selectedFlights == null) {
            return flightIds;
        }

        for (FlightViewModelV2 flightViewModel : selectedFlights) {
            flightIds.add(flightViewModel.getFlightId());
        }
        return flightIds;
    }

}
