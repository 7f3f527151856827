package com.quavalor.common;

import javax.inject.Inject;

/**
 * The heading of a flight segment: "Singapore to London".
 */
public class SegmentOdInfoFormatter {

    @Inject
    public SegmentOdInfoFormatter() {
    }

    public String getHeader(String originCityName, String destinationCityName) {
        return originCityName + " to " + destinationCityName;
    }
}
