/*
 * Reads the origin country code from the booking session.
 */
package com.quavalor.booking;

import javax.inject.Inject;

public class OdInfoHelper {
    private final BookingSessionProvider bookingSessionProvider;

    @Inject
    public OdInfoHelper(BookingSessionProvider bookingSessionProvider) {
        this.bookingSessionProvider = bookingSessionProvider;
    }

    /**
     * Follows the first flight to its first segment and first leg and returns that leg's departure
     * country code. It expects the session to hold a first flight with at least one segment and
     * one leg.
     */
    public String getOriginCountryCode() {
        return bookingSessionProvider.getFirstFlight().getSegments().get(0).getLegs().get(0).getDepartureCountryCode();
    }

}
