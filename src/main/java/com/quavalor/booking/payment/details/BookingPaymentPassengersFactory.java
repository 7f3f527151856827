/*
 * Converts a whole list of booking passengers into payment-package Passenger objects by passing
 * each one to BookingPaymentPassengerRequestConverter.convert and collecting the results.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.booking.TravellingPassenger;
import com.quavalor.msl.booking.payment.Passenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookingPaymentPassengersFactory {

    private final BookingPaymentPassengerRequestConverter bookingPaymentPassengerRequestConverter;

    @Inject
    public BookingPaymentPassengersFactory(
            BookingPaymentPassengerRequestConverter bookingPaymentPassengerRequestConverter
    ) {
        this.bookingPaymentPassengerRequestConverter = bookingPaymentPassengerRequestConverter;
    }

    /**
     * The output keeps the input's order and size, with one Passenger per TravellingPassenger. An
     * empty list gives an empty list, and a null list throws NullPointerException when the loop
     * starts.
     */
    public List<Passenger> create(List<TravellingPassenger> travellingPassengers){
        List<Passenger> passengers  = new ArrayList<>();
        for (TravellingPassenger travellingPassenger : travellingPassengers) {
            passengers.add(bookingPaymentPassengerRequestConverter.convert(travellingPassenger));
        }
        return passengers;
    }
}
