/*
 * Turns the search inputs and the found flights into an ordered list of rows and passes that list
 * to the view. setView must be called before onViewCreated, because the view field starts null and
 * is assigned only there.
 */
package com.quavalor.flightstatus.selectflight;

import com.quavalor.msl.flightstatus.Flight;

import java.util.List;

import javax.inject.Inject;

public class FlightStatusByRouteSelectFlightPresenter implements FlightStatusByRouteSelectFlightContract.Presenter {

    private FlightStatusByRouteSelectFlightContract.View view;
    private final FlightStatusByRouteSelectFlightViewModelFactory viewModelFactory;

    @Inject
    public FlightStatusByRouteSelectFlightPresenter(
            FlightStatusByRouteSelectFlightViewModelFactory viewModelFactory) {

        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void setView(FlightStatusByRouteSelectFlightContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated(String originCityName, String destinationCityName, String direction, String travelDate, List<Flight> flights) {
        // Row order comes from the factory: a header, one row per flight, then a footer.
        List<FlightStatusByRouteSelectFlightViewModel> viewModels = viewModelFactory.generateViewModels(originCityName, destinationCityName, direction, travelDate, flights);

        view.showFlightList(viewModels);
    }
}
