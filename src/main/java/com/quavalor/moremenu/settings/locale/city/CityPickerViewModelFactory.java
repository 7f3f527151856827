/*
 * Turns a list of airports into one CityViewModel per distinct airport code, keeping the order in
 * which each code first appears and pairing it with the city name of the last airport seen with
 * that code.
 */
package com.quavalor.moremenu.settings.locale.city;

import com.quavalor.moremenu.settings.locale.city.list.cityitem.CityViewModel;
import com.quavalor.msl.airport.Airport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CityPickerViewModelFactory {

    @Inject
    CityPickerViewModelFactory() {
        // Empty constructor for dagger
    }

    /**
     * An empty input list gives an empty result. For example, airports (A1, X), (B2, Y), (A1, Z),
     * given as (code, city), map to A1→Z and B2→Y, so the result is (Z, A1) then (Y, B2).
     */
    List<CityViewModel> getCityViewModel(List<Airport> airportList) {
        List<CityViewModel> cityViewModels = new ArrayList<>();

        Map<String, String> cityToAirportCodeMap = new LinkedHashMap<>();

        for (Airport airport : airportList) {
            // Keys are airport codes and values are city names. A repeated code replaces the name
            // but keeps the key's first position, because LinkedHashMap order is insertion order.
            cityToAirportCodeMap.put(airport.getAirportCode(), airport.getCityName());
        }

        for (String airportCode : cityToAirportCodeMap.keySet()) {
            String cityName = cityToAirportCodeMap.get(airportCode);

            cityViewModels.add(new CityViewModel(cityName, airportCode));
        }

        return cityViewModels;
    }
}
