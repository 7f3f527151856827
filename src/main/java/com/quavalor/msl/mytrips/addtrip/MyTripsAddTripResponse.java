package com.quavalor.msl.mytrips.addtrip;

/**
 * The added booking's reference; the no-arg form (nothing added) leaves it null.
 */
public class MyTripsAddTripResponse {
    private String bookingReference;

    public MyTripsAddTripResponse() {
    }

    public String getBookingReference() {
        return bookingReference;
    }
}
