/*
 * Turns a FlightSearchParams into a FlexibleDatesRequest. Both dates are formatted through the
 * injected DateFormatter. The airport codes and dates go into a single trip segment. Trip type,
 * cabin class and the three passenger counts are copied straight onto the request.
 */
package com.quavalor.flightsearch;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.msl.flights.flexibledates.FlexibleDatesRequest;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Builds the flexible-dates request from the search form, with dates as yyyy-MM-dd strings. The
 * one trip segment carries the return date, empty for a one-way search.
 */
public class FlexibleDatesRequestFactory {

    /**
     * The same pattern is used for both dates, so they reach the request as calendar dates with no
     * time part.
     */
    private static final String FLEXIBLE_DATES_DATE_FORMAT = "yyyy-MM-dd";
    private final DateFormatter formatter;

    @Inject
    public FlexibleDatesRequestFactory(DateFormatter formatter) {
        this.formatter = formatter;
    }

    public FlexibleDatesRequest generate(FlightSearchParams flightSearchParams) {
        // A null return date is never passed to formatDate; it becomes an empty string instead.
        String returnDate = flightSearchParams.getReturnDate() == null
                ? ""
                : formatter.formatDate(flightSearchParams.getReturnDate(), FLEXIBLE_DATES_DATE_FORMAT);

        FlexibleDatesRequest.TripSegment tripSegment = new FlexibleDatesRequest.TripSegment(
                flightSearchParams.getOriginAirportCode(),
                flightSearchParams.getDestinationAirportCode(),
                formatter.formatDate(flightSearchParams.getDepartureDate(), FLEXIBLE_DATES_DATE_FORMAT),
                returnDate);

        PassengerCountModel passengerCount = flightSearchParams.getPassengerCount();
        // The adult, child and infant counts are positional arguments in that order, so reordering
        // them would silently mix up the passenger types.
        return new FlexibleDatesRequest(flightSearchParams.getTripType(),
                flightSearchParams.getCabinClass(),
                passengerCount.getAdultCount(),
                passengerCount.getChildCount(),
                passengerCount.getInfantCount(),
                Collections.singletonList(tripSegment));
    }
}
