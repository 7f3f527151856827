/*
 * Implements the FlexibleDateSuccessLauncher hook by opening FlexibleDateActivity with the search
 * details it receives.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.content.Context;

import com.quavalor.flightsearch.FlexibleDateSuccessLauncher;
import com.quavalor.flightsearch.FlightSearchParams;

import javax.inject.Inject;

public class FlexibleDatesSuccessLauncherImpl implements FlexibleDateSuccessLauncher {

    @Inject
    public FlexibleDatesSuccessLauncherImpl() {
    }

    /**
     * Passes every argument through unchanged; the class holds no state, so any instance behaves
     * the same.
     */
    @Override
    public void launchOnSuccess(Context context, String origin, String destination, String tripType, FlightSearchParams flightSearchParams) {
        FlexibleDateActivity.startInstance(context, origin, destination, tripType, flightSearchParams);
    }
}
