/*
 * Turns one BoardingPass into a wallet request: its booking reference goes on the request, and its
 * passenger and flight ids form the request's only passenger entry.
 */
package com.quavalor.msl.checkin.boardingpass;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInViewBoardingPassForGoogleWalletFactory {

    @Inject
    public CheckInViewBoardingPassForGoogleWalletFactory() {

    }

    public CheckInViewBoardingPassForGoogleWalletRequest getRequest(BoardingPass boardingPass) {
        // The list always holds exactly one passenger, even though the request type accepts
        // several.
        List<CheckInViewBoardingPassForGoogleWalletRequest.Passenger> passengers = new ArrayList<>();
        passengers.add(
                new CheckInViewBoardingPassForGoogleWalletRequest.Passenger(
                        boardingPass.getPassengerId(),
                        boardingPass.getFlightId()
                )
        );

        return new CheckInViewBoardingPassForGoogleWalletRequest(boardingPass.getBookingRef(), passengers);
    }
}
