package com.quavalor.msl.mytrips.deletetrip;

/**
 * Body of trips/delete: the booking and the device id it was added under.
 */
public class MyTripsDeleteTripRequest {
    private final String bookingReference;
    private final String lastName;
    private final String uid;

    public MyTripsDeleteTripRequest(String bookingReference, String lastName, String uid) {
        this.bookingReference = bookingReference;
        this.lastName = lastName;
        this.uid = uid;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUid() {
        return uid;
    }
}
