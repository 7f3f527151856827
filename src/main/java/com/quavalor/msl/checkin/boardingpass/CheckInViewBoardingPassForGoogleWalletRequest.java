/*
 * Holds a wallet boarding-pass request: one booking reference and a list of passenger entries,
 * each pairing a passenger id with a flight id; values are set once in the constructors and only
 * read afterwards.
 */
package com.quavalor.msl.checkin.boardingpass;

import java.util.List;

public class CheckInViewBoardingPassForGoogleWalletRequest {
    private final String bookingRef;
    private final List<Passenger> passengers;

    public CheckInViewBoardingPassForGoogleWalletRequest(String bookingRef,
                                                         List<Passenger> passengers) {
        this.bookingRef = bookingRef;
        // The list is stored as passed in, so later changes made by the caller show through
        // getPassengers.
        this.passengers = passengers;
    }

    public String getBookingRef() {
        return bookingRef;
    }

    public List<Passenger> getPassengers() {
        return passengers;
    }

    public static class Passenger {
        private final String passengerId;
        private final String flightId;

        public Passenger(String passengerId, String flightId) {
            this.passengerId = passengerId;
            this.flightId = flightId;
        }

        public String getPassengerId() {
            return passengerId;
        }

        public String getFlightId() {
            return flightId;
        }
    }
}
