package com.quavalor.booking.showflights.flightdetails.list.leg;

/**
 * One end of a leg in time: the time, date and weekday texts, already formatted.
 */
public class FlightDetailsLegDateTimeViewModel {
    private final String time;
    private final String date;
    private final String day;

    public FlightDetailsLegDateTimeViewModel(String time, String date, String day) {
        this.time = time;
        this.date = date;
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }
}
