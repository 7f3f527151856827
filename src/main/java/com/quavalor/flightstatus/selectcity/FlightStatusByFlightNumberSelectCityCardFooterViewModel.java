/*
 * Marks a card footer row, which carries no data and only reports its view type to the adapter.
 */
package com.quavalor.flightstatus.selectcity;

public class FlightStatusByFlightNumberSelectCityCardFooterViewModel extends FlightStatusByFlightNumberSelectCityViewModel {
    @Override
    public int getViewType() {
        return FlightStatusByFlightNumberSelectCityViewType.CARD_FOOTER;
    }
}
