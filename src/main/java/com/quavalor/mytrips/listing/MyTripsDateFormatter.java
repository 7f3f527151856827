/*
 * Converts a yyyy-MM-dd date string into dd MMM yyyy form by delegating to the shared
 * DateFormatter.
 */
package com.quavalor.mytrips.listing;

import com.quavalor.baseui.DateFormatter;

import javax.inject.Inject;

/**
 * This class manages the date conversion for MyTrips
 */

public class MyTripsDateFormatter {

    private final static String DD_MMM_YYYY_FORMAT = "dd MMM yyyy";
    private final static String MY_TRIPS_DEFAULT_DATE_FORMAT = "yyyy-MM-dd";

    private final DateFormatter dateFormatter;

    @Inject
    public MyTripsDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public String getDateMonYearFormat(String date) {
        // The input pattern comes first and the output pattern second, so a yyyy-MM-dd string
        // comes back as day, short month name and four-digit year.
        return dateFormatter.formatDate(date, MY_TRIPS_DEFAULT_DATE_FORMAT, DD_MMM_YYYY_FORMAT);
    }
}
