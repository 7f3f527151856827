package com.quavalor.flightsearch;

import android.content.Context;

public interface FlexibleDateSuccessLauncher {

    /**
     * Same order as FlightSearchSuccessLauncher, followed by the search that found the dates.
     */
    void launchOnSuccess(Context context, String tripType, String originCity, String destinationCity,
            FlightSearchParams flightSearchParams);
}
