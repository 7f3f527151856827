/*
 * Holds one city row's name and airport code plus the Flight to open when the row is tapped, and
 * reports the city view type so the adapter pairs it with the item holder.
 */
package com.quavalor.flightstatus.selectcity;

import com.quavalor.msl.flightstatus.Flight;

public class FlightStatusByFlightNumberSelectCityItemViewModel extends FlightStatusByFlightNumberSelectCityViewModel {
    private String cityName;
    private String airportCode;
    private Flight flight;

    public FlightStatusByFlightNumberSelectCityItemViewModel(String cityName, String airportCode, Flight flight) {
        this.cityName = cityName;
        this.airportCode = airportCode;
        this.flight = flight;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public Flight getFlight() {
        return flight;
    }

    @Override
    public int getViewType() {
        return FlightStatusByFlightNumberSelectCityViewType.CITY;
    }
}
