package com.quavalor.airport.ui.picker;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The airports a picker offers: the category's origins for "origin"; for "destination" the list
 * the caller handed over (fare deals) or else the category's destinations.
 */
public class AirportListProvider {

    private final AirportProvider airportProvider;

    @Inject
    public AirportListProvider(AirportProvider airportProvider) {
        this.airportProvider = airportProvider;
    }

    public Observable<List<Airport>> getAirportList(String category, String type, List<Airport> airportList) {
        if ("destination".equals(type)) {
            if (airportList != null && !airportList.isEmpty()) {
                return Observable.just(airportList);
            }
            return airportProvider.getDestinationAirportsByCategory(category);
        }
        return airportProvider.getOriginAirportsByCategory(category);
    }
}
