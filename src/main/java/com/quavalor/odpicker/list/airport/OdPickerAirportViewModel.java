/*
 * Airport row of the OD picker list: it reports type 1, the airport kind, and holds the airport
 * exactly as given.
 */
package com.quavalor.odpicker.list.airport;

import com.quavalor.msl.airport.Airport;
import com.quavalor.odpicker.list.OdPickerListViewModel;

public class OdPickerAirportViewModel implements OdPickerListViewModel {
    private final Airport airport;

    public OdPickerAirportViewModel(Airport airport) {
        this.airport = airport;
    }

    @Override
    public int getType() {
        return 1;
    }

    public Airport getAirport() {
        return airport;
    }
}
