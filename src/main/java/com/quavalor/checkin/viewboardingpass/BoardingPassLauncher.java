/*
 * Implements the trips screen's boarding-pass launcher interface by passing every argument
 * straight to CheckInViewBoardingPassActivity.startInstance. It keeps no state, so the injected
 * no-argument constructor is all it needs.
 */
package com.quavalor.checkin.viewboardingpass;

import android.content.Context;

import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.mytrips.MyTripsBoardingPassLauncher;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BoardingPassLauncher implements MyTripsBoardingPassLauncher {
    @Inject
    public BoardingPassLauncher() {
    }

    @Override
    public void launchBoardingPassFromMyTrips(Context context, List<BoardingPass> boardingPasses, String primaryPaxName,
                                              int airTktInventoryId, boolean isInternationalFlight, List<Passenger> passengers) {
        // Both lists are copied into new ArrayLists, so later changes to the caller's lists do not
        // change what is handed to the activity.
        CheckInViewBoardingPassActivity.startInstance(context,
                new ArrayList<BoardingPass>(boardingPasses),
                primaryPaxName,
                airTktInventoryId,
                isInternationalFlight,
                new ArrayList<Passenger>(passengers));
    }
}
