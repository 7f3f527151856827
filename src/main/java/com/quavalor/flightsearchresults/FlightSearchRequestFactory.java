/*
 * Builds the v2 flight search request from a user's one-way or return search input. Both methods
 * format the input dates with the injected DateFormatter, put origin, destination and dates into
 * one TripSegment, and copy the cabin class and the adult, child and infant counts from the
 * passenger count. They differ only in the trip type code passed first and in whether the segment
 * carries a return date.
 */
package com.quavalor.flightsearchresults;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.msl.flights.search.v2.FlightSearchRequestV2;

import java.util.Collections;

import javax.inject.Inject;

public class FlightSearchRequestFactory {

    /**
     * Four-digit year, two-digit month and two-digit day joined by hyphens; the same pattern is
     * used for both departure and return dates.
     */
    private static final String FLIGHT_SEARCH_DATE_FORMAT = "yyyy-MM-dd";
    private final DateFormatter formatter;

    @Inject
    public FlightSearchRequestFactory(DateFormatter formatter) {
        this.formatter = formatter;
    }

    public FlightSearchRequestV2 getOneWayRequest(FlightSearchInput.OneWay oneWay) {
        String departureDateString = formatter.formatDate(oneWay.getDepartureDate(), FLIGHT_SEARCH_DATE_FORMAT);

        // A one-way segment has no inbound date, so null is passed in the return date position.
        FlightSearchRequestV2.TripSegment tripSegment =
                new FlightSearchRequestV2.TripSegment(
                        oneWay.getOriginAirportCode(),
                        oneWay.getDestinationAirportCode(),
                        departureDateString,
                        null);

        // The one-way request is tagged "O" and always holds exactly one segment.
        return new FlightSearchRequestV2(
                "O",
                Collections.singletonList(tripSegment),
                oneWay.getCabinClass(),
                oneWay.getPassengerCount().getAdultCount(),
                oneWay.getPassengerCount().getChildCount(),
                oneWay.getPassengerCount().getInfantCount());
    }

    public FlightSearchRequestV2 getReturnRequest(FlightSearchInput.Return returns) {
        String departureDateString = formatter.formatDate(returns.getDepartureDate(), FLIGHT_SEARCH_DATE_FORMAT);
        String returnDateString = formatter.formatDate(returns.getReturnDate(), FLIGHT_SEARCH_DATE_FORMAT);

        // A return trip is still sent as a single segment carrying both dates, not as an outbound
        // and an inbound segment.
        FlightSearchRequestV2.TripSegment tripSegment =
                new FlightSearchRequestV2.TripSegment(
                        returns.getOriginAirportCode(),
                        returns.getDestinationAirportCode(),
                        departureDateString,
                        returnDateString);

        // Same layout as the one-way request except for the "R" trip type code.
        return new FlightSearchRequestV2(
                "R",
                Collections.singletonList(tripSegment),
                returns.getCabinClass(),
                returns.getPassengerCount().getAdultCount(),
                returns.getPassengerCount().getChildCount(),
                returns.getPassengerCount().getInfantCount());
    }

}
