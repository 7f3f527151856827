/*
 * Turns FlightScheduleParams into a query string of five name=value pairs joined by ampersands,
 * with both dates written as day/month/year.
 */
package com.quavalor.parallel.flightschedule;

import com.quavalor.baseui.DateFormatter;

import javax.inject.Inject;

public class FlightScheduleParamFactory {

    public static final String FLIGHT_SCHEDULE_DATE_FORMAT = "dd/MM/yyyy";

    private final DateFormatter dateFormatter;

    @Inject
    public FlightScheduleParamFactory(final DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public String getParams(FlightScheduleParams params) {
        String departureDate = dateFormatter.formatDate(params.getDepartureDate(), FLIGHT_SCHEDULE_DATE_FORMAT);
        String returnDate = dateFormatter.formatDate(params.getReturnDate(), FLIGHT_SCHEDULE_DATE_FORMAT);

        // Values are joined as they are, with no encoding step here, in the fixed order boarding
        // point, destination, departure, return, trip type.
        return "BoardingPoint=" + params.getBoardingPoint()
                + "&DestinationPoint=" + params.getDestinationPoint()
                + "&DepartureDate=" + departureDate
                + "&ReturnDate=" + returnDate
                + "&tripType=" + params.getTripType();
    }
}
