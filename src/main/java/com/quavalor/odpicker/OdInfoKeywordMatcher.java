package com.quavalor.odpicker;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.contactus.City;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Whether a row matches the text typed in the OD picker: for an airport its code, name, city or
 * country, for a contact-us city its name or country contains the text, ignoring case.
 */
public class OdInfoKeywordMatcher {

    @Inject
    public OdInfoKeywordMatcher() {
    }

    public boolean searchKeyword(String keyword, Airport airport) {
        String lowerKeyword = keyword.trim().toLowerCase(Locale.ROOT);
        return contains(airport.getAirportCode(), lowerKeyword)
                || contains(airport.getAirportName(), lowerKeyword)
                || contains(airport.getCityName(), lowerKeyword)
                || contains(airport.getCountryName(), lowerKeyword);
    }

    public boolean searchKeyword(String keyword, City city) {
        String lowerKeyword = keyword.trim().toLowerCase(Locale.ROOT);
        return contains(city.getCityName(), lowerKeyword) || contains(city.getCountryName(), lowerKeyword);
    }

    private boolean contains(String value, String lowerKeyword) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(lowerKeyword);
    }
}
