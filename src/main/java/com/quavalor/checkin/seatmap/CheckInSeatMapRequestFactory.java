/*
 * Builds the seat map request for one check-in flight segment from the given ffnNumber and the
 * segment's operating airline, flight number, route, cabin code and departure time. Flight ids are
 * gathered only from checked-in passengers. The departure time passes through the injected
 * DateFormatter before it goes into the request.
 */
package com.quavalor.checkin.seatmap;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.seatmap.checkin.CheckInSeatMapRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class CheckInSeatMapRequestFactory {

    private final DateFormatter dateFormatter;

    @Inject
    public CheckInSeatMapRequestFactory(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public CheckInSeatMapRequest getRequest(String ffnNumber, FlightSegment flightSegment) {
        return new CheckInSeatMapRequest(
                ffnNumber,
                getFlightIDs(flightSegment),
                flightSegment.getOperatingAirline().getAirlineCode(),
                flightSegment.getOperatingAirline().getFlightNumber(),
                flightSegment.getOrigin().getAirportCode(),
                flightSegment.getDestination().getAirportCode(),
                getFormattedDepartureDateTime(flightSegment.getDepartureDateTime()),
                flightSegment.getCabinClassCode());

    }

    private String getFormattedDepartureDateTime(String departureDateTime) {
        // Both patterns go to the injected formatter. They differ only in that the second has no
        // seconds field.
        return dateFormatter.formatDateTime(departureDateTime, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm");
    }

    private List<String> getFlightIDs(FlightSegment flightSegment) {
        List<String> flightIds = new ArrayList<>();
        // requireNonNull makes a null passenger list fail here with NullPointerException, while an
        // empty list yields an empty id list. The ids keep the passengers' order.
        for (FlightSegmentPassenger flightSegmentPassenger : Objects.requireNonNull(flightSegment.getPassengers())) {
            if (flightSegmentPassenger.getCheckedIn()) {
                flightIds.add(flightSegmentPassenger.getFlightId());
            }
        }
        return flightIds;
    }
}
