/*
 * Contract for opening boarding passes from My Trips, given the passes, booking reference, segment
 * index, flown flag and selected passengers.
 */
package com.quavalor.mytrips;

import android.content.Context;

import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.mytrips.details.Passenger;

import java.util.List;

public interface MyTripsBoardingPassLauncher {
    void launchBoardingPassFromMyTrips(Context context, List<BoardingPass> boardingPasses, String bookingReference, int segmentIndex,
                                       boolean isFlown, List<Passenger> selectedPassengers);

}
