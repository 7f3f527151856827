/*
 * Builds a boarding pass request by copying the passenger id and flight id of each trip-details
 * passenger into the check-in passenger type. It then pairs that list with the given flow
 * indicator.
 */
package com.quavalor.mytrips.details;

import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassRequest;
import com.quavalor.msl.mytrips.details.Passenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInBoardingPassRequestFactory {

    @Inject
    public CheckInBoardingPassRequestFactory() {
        //Empty constructor for injection
    }

    /**
     * The output keeps the input order. An empty list gives a request with no passengers, and a
     * null list throws NullPointerException in the loop.
     */
    public CheckInBoardingPassRequest getRequest(String flowIndicator, List<Passenger> passengers) {

        List<com.quavalor.msl.checkin.boardingpass.Passenger> boardingPassPassengers = new ArrayList<>();

        for (Passenger passenger : passengers) {
            // The full class name is needed because two Passenger types share the same simple name
            // here.
            boardingPassPassengers.add(new com.quavalor.msl.checkin.boardingpass.Passenger(passenger.getPassengerId(), passenger.getFlightId()));
        }

        return new CheckInBoardingPassRequest(flowIndicator, boardingPassPassengers);
    }
}
