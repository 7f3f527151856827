/*
 * Turns a departure or arrival timestamp string into three display pieces: weekday, day and month,
 * and clock time. Each getter hands the string, one fixed input pattern and its own output pattern
 * to the injected DateFormatter.
 */
package com.quavalor.booking;

import com.quavalor.baseui.DateFormatter;

import javax.inject.Inject;

public class FlightDepartureArrivalDateFormatter {

    private static final String FLIGHT_DATE_FORMAT = "d MMM";
    private static final String FLIGHT_TIME_FORMAT = "HH:mm";
    private static final String DAY = "E";

    private final DateFormatter dateFormatter;

    @Inject
    public FlightDepartureArrivalDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    /**
     * All three getters expect text matching yyyy-MM-dd'T'HH:mm:ss and differ only in the output
     * pattern and, for getTime, in calling formatDateTime instead of formatDate.
     */
    public String getDay(String departureDateTime) {
        return dateFormatter.formatDate(departureDateTime, "yyyy-MM-dd'T'HH:mm:ss", DAY);
    }

    public String getDate(String departureDateTime) {
        return dateFormatter.formatDate(departureDateTime, "yyyy-MM-dd'T'HH:mm:ss", FLIGHT_DATE_FORMAT);
    }

    public String getTime(String departureDateTime) {
        return dateFormatter.formatDateTime(departureDateTime, "yyyy-MM-dd'T'HH:mm:ss", FLIGHT_TIME_FORMAT);
    }
}
