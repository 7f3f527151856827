/*
 * Wraps one airport as a picker row of TYPE_RECENT_AIRPORT (2), which selects the recent-airport
 * layout instead of the ordinary airport row for the same Airport data.
 */
package com.quavalor.airport.ui.picker.list.recentairports;

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.msl.airport.Airport;

/**
 * A recently picked airport, shown above the full list.
 */
public class RecentAirportPickerAirportViewModel extends AirportPickerListViewModel {

    private final Airport airport;

    public RecentAirportPickerAirportViewModel(Airport airport) {
        this.airport = airport;
    }

    public Airport getAirport() {
        return airport;
    }

    @Override
    public int getType() {
        return TYPE_RECENT_AIRPORT;
    }
}
