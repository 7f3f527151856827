/*
 * Builds the flat row list for the selection screen and keeps no state between calls.
 */
package com.quavalor.flightstatus.selectflight;

import com.quavalor.msl.flightstatus.Flight;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightStatusByRouteSelectFlightViewModelFactory {

    @Inject
    public FlightStatusByRouteSelectFlightViewModelFactory() {
    }

    /**
     * The result has a header first and a footer last, with one flight row between them for each
     * entry in flights, in the same order. Three flights give five rows, and an empty list gives
     * two. A null flights list throws in the loop.
     */
    public List<FlightStatusByRouteSelectFlightViewModel> generateViewModels(String originCityName, String destinationCityName, String direction, String travelDate, List<Flight> flights) {
        List<FlightStatusByRouteSelectFlightViewModel> viewModels = new ArrayList<>();

        viewModels.add(new FlightStatusByRouteSelectFlightHeaderViewModel(originCityName, destinationCityName, direction, travelDate));
        viewModels.addAll(getFlightSelectionList(flights));
        viewModels.add(new FlightStatusByRouteSelectFlightFooterViewModel());

        return viewModels;
    }

    private List<FlightStatusByRouteSelectFlightViewModel> getFlightSelectionList(List<Flight> flights) {
        List<FlightStatusByRouteSelectFlightViewModel> viewModels = new ArrayList<>();
        for (Flight flight : flights) {
            viewModels.add(new FlightStatusByRouteSelectFlightItemViewModel(flight));
        }
        return viewModels;
    }
}
