/*
 * Marks a card header row, which carries no data and only reports its view type to the adapter.
 */
package com.quavalor.flightstatus.selectcity;

public class FlightStatusByFlightNumberSelectCityCardHeaderViewModel extends FlightStatusByFlightNumberSelectCityViewModel {
    @Override
    public int getViewType() {
        return FlightStatusByFlightNumberSelectCityViewType.CARD_HEADER;
    }
}
