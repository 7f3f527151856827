/*
 * Starts a flight search from a fare deal by showing the loading dialog fragment for the given
 * route and search parameters, with the outcome reported to the caller's callback.
 */
package com.quavalor.booking.flightsearch.loading;

import android.content.Context;

import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.loading.FareDealsFlightSearchLauncher;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;

public class FareDealsFlightSearchLauncherImpl implements FareDealsFlightSearchLauncher {
    @Override
    public void launchFlightSearchFromFareDeal(Context context, String origin, String destination,
                                               FlightSearchParams flightSearchParams,
                                               FlightSearchLoadingDialogFragment.LoadResultCallback callback) {
        // Origin, destination, params and callback pass through unchanged; the literal true is the
        // only value this path fixes.
        FlightSearchLoadingDialogFragment.newInstance(
                origin, destination, flightSearchParams,
                true).show(context, callback);
    }
}
