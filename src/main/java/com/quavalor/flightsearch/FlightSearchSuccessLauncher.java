/*
 * Contract for opening the next screen after a successful flight search.
 */
package com.quavalor.flightsearch;

import android.content.Context;

public interface FlightSearchSuccessLauncher {

    void launchOnSuccess(Context context, String tripType, String originCity, String destinationCity);
}
