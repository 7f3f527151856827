package com.quavalor.msl.contactus;

import java.util.Collections;
import java.util.List;

public class ContactUsResponse {

    private List<City> cities;

    /**
     * A missing list reads as empty.
     */
    public List<City> getCities() {
        return cities != null ? cities : Collections.<City>emptyList();
    }
}
