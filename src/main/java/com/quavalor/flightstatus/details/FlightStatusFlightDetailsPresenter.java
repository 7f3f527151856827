/*
 * Builds the rows for the flight details screen and hands them to the view: setView must be called
 * before onViewCreated, which picks between the full flight list and the original-itinerary-only
 * list.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.msl.flightstatus.Flight;

import java.util.List;

import javax.inject.Inject;

public class FlightStatusFlightDetailsPresenter implements FlightStatusFlightDetailsContract.Presenter {
    private FlightStatusFlightDetailsContract.View view;
    private final FlightStatusFlightDetailsViewModelFactory viewModelFactory;

    @Inject
    public FlightStatusFlightDetailsPresenter(FlightStatusFlightDetailsViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void setView(FlightStatusFlightDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated(Flight flight, String currentDate, boolean showOriginalItineraryOnly) {
        // With showOriginalItineraryOnly, only flight.getOriginalSegments() is used and
        // currentDate is ignored; otherwise currentDate becomes the last-updated row text.
        List<FlightStatusFlightDetailsViewModel> viewModels =
                (showOriginalItineraryOnly ? viewModelFactory.generateViewModelsForOriginalItinerary(flight.getOriginalSegments())
                        : viewModelFactory.generateViewModels(flight, currentDate));
        view.showFlightDetailsList(viewModels);
    }
}
