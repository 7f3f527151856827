package com.quavalor.airport.ui.picker;

import com.quavalor.msl.airport.Airport;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Whether an airport matches the text typed in the picker: the airport code, airport name, city
 * or country contains it, ignoring case.
 */
public class AirportInfoKeywordMatcher {

    @Inject
    public AirportInfoKeywordMatcher() {
    }

    public boolean searchKeyword(String keyword, Airport airport) {
        String lowerKeyword = keyword.trim().toLowerCase(Locale.ROOT);
        return contains(airport.getAirportCode(), lowerKeyword)
                || contains(airport.getAirportName(), lowerKeyword)
                || contains(airport.getCityName(), lowerKeyword)
                || contains(airport.getCountryName(), lowerKeyword);
    }

    private boolean contains(String value, String lowerKeyword) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(lowerKeyword);
    }
}
