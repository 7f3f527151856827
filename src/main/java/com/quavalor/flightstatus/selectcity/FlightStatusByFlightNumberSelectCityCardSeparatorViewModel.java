/*
 * Marks a separator row between cards, which carries no data and only reports its view type to the
 * adapter.
 */
package com.quavalor.flightstatus.selectcity;

public class FlightStatusByFlightNumberSelectCityCardSeparatorViewModel extends FlightStatusByFlightNumberSelectCityViewModel {
    @Override
    public int getViewType() {
        return FlightStatusByFlightNumberSelectCityViewType.CARD_SEPARATOR;
    }
}
