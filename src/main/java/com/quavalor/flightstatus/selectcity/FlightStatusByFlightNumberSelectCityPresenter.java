/*
 * Turns the flights handed to a select-city screen into a list of row models and pushes that list
 * to the view. setView must run before onViewCreated, because onViewCreated calls the stored view
 * directly.
 */
package com.quavalor.flightstatus.selectcity;

import com.quavalor.msl.flightstatus.Flight;

import java.util.List;

import javax.inject.Inject;

public class FlightStatusByFlightNumberSelectCityPresenter implements FlightStatusByFlightNumberSelectCityContract.Presenter {
    private FlightStatusByFlightNumberSelectCityContract.View view;

    private FlightStatusByFlightNumberSelectCityViewModelFactory viewModelFactory;

    @Inject
    public FlightStatusByFlightNumberSelectCityPresenter(FlightStatusByFlightNumberSelectCityViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void setView(FlightStatusByFlightNumberSelectCityContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated(String direction, String travelDate, List<Flight> flights) {
        // Builds the whole list in one call, passing direction, travelDate and flights to the
        // factory unchanged.
        List<FlightStatusByFlightNumberSelectCityViewModel> viewModels = viewModelFactory.generateViewModels(direction, travelDate, flights);

        view.showCityList(viewModels);
    }
}
