/*
 * Connects the flight-details view to the row factory. setView stores the view, and onViewCreated
 * builds the rows for the given route and flight and pushes them to that view straight away.
 * setView must therefore be called before onViewCreated.
 */
package com.quavalor.booking.showflights.flightdetails;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListViewModelV2;

import java.util.List;

import javax.inject.Inject;

public class FlightDetailsPresenterV2 implements FlightDetailsContractV2.Presenter {
    /**
     * This field is not final and is set after construction. It stays null until setView is
     * called.
     */
    private FlightDetailsContractV2.View view;

    private final FlightDetailsListViewModelFactoryV2 flightDetailsListViewModelFactoryV2;

    @Inject
    public FlightDetailsPresenterV2(FlightDetailsListViewModelFactoryV2 flightDetailsListViewModelFactoryV2) {
        this.flightDetailsListViewModelFactoryV2 = flightDetailsListViewModelFactoryV2;
    }

    @Override
    public void setView(FlightDetailsContractV2.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated(String origin, String destination, FlightViewModelV2 flight) {
        // The factory does the whole build here, so a null or incomplete flight fails inside this
        // call before the view is touched.
        List<FlightDetailsListViewModelV2> flightDetails = flightDetailsListViewModelFactoryV2.generate(origin, destination, flight);

        view.showFlightDetails(flightDetails);
    }
}
