/*
 * Converts the booking session's flights into FlightDetail entries for the authorize request, one
 * per flight in session order. Departure and arrival times are formatted as ISO date-times, and
 * airport, cabin, fare family and flight number are copied as they are.
 */
package com.quavalor.booking.payment.fdsauthorize;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FlightModel;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightDetailsRequestFactory {
    private final BookingSessionProvider bookingSessionProvider;
    private final DateFormatter dateFormatter;

    @Inject
    public FlightDetailsRequestFactory(BookingSessionProvider bookingSessionProvider,
                                DateFormatter dateFormatter) {

        this.bookingSessionProvider = bookingSessionProvider;
        this.dateFormatter = dateFormatter;
    }

    public List<BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail> getFlightDetails() {

        // Flights are read from the session on every call; an empty flight list gives an empty
        // result.
        List<FlightModel> flights = bookingSessionProvider.getFlights();
        List<BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail> flightDetails = new ArrayList<>();
        for (FlightModel flight : flights) {
            String departureTime = dateFormatter.formatIsoDateTime(flight.getDepartureTime());
            String arrivalTime = dateFormatter.formatIsoDateTime(flight.getArrivalTime());
            // The departure country comes from the first leg of the first segment; a flight with
            // no segments or no legs throws IndexOutOfBoundsException here.
            String departureCountryCode = flight.getSegments().get(0).getLegs().get(0).getDepartureCountryCode();

            // FlightDetail takes the arrival time first and the departure time third. The
            // arguments are positional, so this order must follow the constructor, not the natural
            // departure-then-arrival order.
            flightDetails.add(new BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail(
                    arrivalTime,
                    flight.getCabinClassCode(),
                    departureTime,
                    flight.getArrivalAirportCode(),
                    flight.getFareFamilyCode(),
                    flight.getFlightNumber(),
                    flight.getDepartureAirportCode(),
                    departureCountryCode));
        }

        return flightDetails;
    }
}
