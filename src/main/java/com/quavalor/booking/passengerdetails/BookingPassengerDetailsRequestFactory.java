/*
 * Builds the passenger-details request by converting each travelling passenger through
 * BookingPassengerRequestConverter and pairing the converted list with the session.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.TravellingPassenger;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsRequest;
import com.quavalor.msl.common.CslSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookingPassengerDetailsRequestFactory {

    private final BookingPassengerRequestConverter passengerRequestConverter;

    @Inject
    public BookingPassengerDetailsRequestFactory(BookingPassengerRequestConverter passengerRequestConverter) {
        this.passengerRequestConverter = passengerRequestConverter;
    }

    /**
     * Produces one converted entry per passenger, in the input order. An empty list yields a
     * request with an empty passenger list. The session object goes to the request constructor as
     * given.
     */
    public BookingPassengerDetailsRequest getRequest(CslSession sessionInfo, List<TravellingPassenger> travellingPassengers) {
        List<BookingPassengerDetailsRequest.Passenger> passengers = new ArrayList<>();

        for (TravellingPassenger travellingPassenger : travellingPassengers) {
            BookingPassengerDetailsRequest.Passenger convertedPassenger = passengerRequestConverter.convert(travellingPassenger);
            passengers.add(convertedPassenger);
        }

        return new BookingPassengerDetailsRequest(sessionInfo, passengers);
    }

}
