/*
 * Marks the footer row of the route flight list; it carries no data, only its view type.
 */
package com.quavalor.flightstatus.selectflight;

public class FlightStatusByRouteSelectFlightFooterViewModel extends FlightStatusByRouteSelectFlightViewModel {

    @Override
    public int getViewType() {
        // footer view type
        return FlightStatusByRouteSelectFlightViewType.FOOTER;
    }
}
