/*
 * Holds a city name and its airport code for one row; nothing in the class changes them after
 * construction.
 */
package com.quavalor.moremenu.settings.locale.city.list.cityitem;

public class CityViewModel {

    private String cityName;
    private String airportCode;

    public CityViewModel(String cityName, String airportCode) {
        this.cityName = cityName;
        this.airportCode = airportCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAirportCode() {
        return airportCode;
    }

}
