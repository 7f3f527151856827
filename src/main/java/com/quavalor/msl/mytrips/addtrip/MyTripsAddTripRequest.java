package com.quavalor.msl.mytrips.addtrip;

/**
 * Body of trips/add: the booking to add to the device's trips.
 */
public class MyTripsAddTripRequest {
    private final String bookingReference;
    private final String lastName;

    public MyTripsAddTripRequest(String bookingReference, String lastName) {
        this.bookingReference = bookingReference;
        this.lastName = lastName;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public String getLastName() {
        return lastName;
    }
}
