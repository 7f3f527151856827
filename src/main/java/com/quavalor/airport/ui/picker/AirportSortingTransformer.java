package com.quavalor.airport.ui.picker;

import com.quavalor.msl.airport.Airport;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * For a three-letter keyword: the airport whose code is that keyword (ignoring case) moves to the
 * top; the others keep their order.
 */
public class AirportSortingTransformer {

    @Inject
    public AirportSortingTransformer() {
    }

    public List<Airport> transformer(String keyword, List<Airport> airports) {
        List<Airport> sorted = new ArrayList<>(airports.size());
        List<Airport> others = new ArrayList<>(airports.size());
        for (Airport airport : airports) {
            if (keyword.equalsIgnoreCase(airport.getAirportCode())) {
                sorted.add(airport);
            } else {
                others.add(airport);
            }
        }
        sorted.addAll(others);
        return sorted;
    }
}
