package com.quavalor.flightsearch.loading;

import android.content.Context;

import com.quavalor.flightsearch.FlightSearchParams;

/**
 * Starts a flight search from a fare deal; the outcome reaches the caller through the callback.
 */
public interface FareDealsFlightSearchLauncher {

    void launchFlightSearchFromFareDeal(Context context, String origin, String destination,
            FlightSearchParams flightSearchParams,
            FlightSearchLoadingDialogFragment.LoadResultCallback callback);
}
