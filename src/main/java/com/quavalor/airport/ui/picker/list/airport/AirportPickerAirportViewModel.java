/*
 * Wraps one airport as a picker row of TYPE_AIRPORT (1), which the adapter lays out as an ordinary
 * airport row. The airport is kept as given.
 */
package com.quavalor.airport.ui.picker.list.airport;

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.msl.airport.Airport;

/**
 * An airport row of the airport picker.
 */
public class AirportPickerAirportViewModel extends AirportPickerListViewModel {

    private final Airport airport;

    public AirportPickerAirportViewModel(Airport airport) {
        this.airport = airport;
    }

    public Airport getAirport() {
        return airport;
    }

    @Override
    public int getType() {
        return TYPE_AIRPORT;
    }
}
