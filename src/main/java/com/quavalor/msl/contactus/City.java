package com.quavalor.msl.contactus;

import java.util.Collections;
import java.util.List;

/**
 * A city with an airline office, and that office's contact details by category.
 */
public class City {

    private String cityName;
    private String countryName;
    private List<CityOfficeDetailCategory> categories;

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    /**
     * A missing list reads as empty.
     */
    public List<CityOfficeDetailCategory> getCategories() {
        return categories != null ? categories : Collections.<CityOfficeDetailCategory>emptyList();
    }
}
