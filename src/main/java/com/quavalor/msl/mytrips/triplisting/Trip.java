/*
 * One upcoming trip from the listing response. No constructor or setter assigns its fields, so
 * each stays null unless the deserializer fills it from the response.
 */
package com.quavalor.msl.mytrips.triplisting;

/**
 * One upcoming trip of trips/upcoming.
 */
public class Trip {
    private String bookingReference;
    private String origin;
    private String destination;
    /**
     * Dates are kept as the raw strings from the response; this class enforces no format.
     */
    private String tripStartsDate;
    private String lastName;
    private String imageUrl;
    /**
     * Also a raw string, passed through unchanged.
     */
    private String pnrDate;

    public String getBookingReference() {
        return bookingReference;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getTripStartsDate() {
        return tripStartsDate;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPnrDate() {
        return pnrDate;
    }
}
