/*
 * Wraps a single Flight as a list row and reports the FLIGHT view type, so the flight row holder
 * draws it.
 */
package com.quavalor.flightstatus.selectflight;

import com.quavalor.msl.flightstatus.Flight;

public class FlightStatusByRouteSelectFlightItemViewModel extends FlightStatusByRouteSelectFlightViewModel {

    private Flight flight;

    public FlightStatusByRouteSelectFlightItemViewModel(Flight flight) {
        this.flight = flight;
    }

    public Flight getFlight() {
        return flight;
    }

    @Override
    public int getViewType() {
        return FlightStatusByRouteSelectFlightViewType.FLIGHT;
    }
}
