/*
 * Carries the city name for a layover row placed between two consecutive segments and reports the
 * LAYOVER view type.
 */
package com.quavalor.flightstatus.details;

public class FlightStatusFlightDetailsLayoverViewModel extends FlightStatusFlightDetailsViewModel {

    private final String cityName;

    public FlightStatusFlightDetailsLayoverViewModel(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public int getType() {
        return FlightStatusFlightDetailsViewType.LAYOVER;
    }
}
