/*
 * Turns a flight's leg count into a localized stop label built from string resources.
 */
package com.quavalor.booking;

import android.content.Context;

import com.quavalor.R;

import javax.inject.Inject;

public class FlightStopTypeFormatter {
    private final Context context;

    @Inject
    public FlightStopTypeFormatter(Context context) {
        this.context = context;
    }

    /**
     * The stop count is legs minus one. One leg gives the nonstop text, and two legs give "1 "
     * followed by the singular text. Three or four legs give, for example, "2 " followed by the
     * plural text. Any other count, including 0 or 5 legs, returns the empty string.
     */
    public String getStopType(int legCount) {
        int stopCount = legCount - 1;
        String stopType = "";
        switch (stopCount) {
            case 0:
                stopType = context.getString(R.string.select_flights_nonstop);
                break;
            case 1:
                stopType = stopCount + " " + context.getString(R.string.select_flights_stop);
                break;
            case 2:
                // fall through
            case 3:
                stopType = stopCount + " " + context.getString(R.string.select_flights_stops);
                break;
        }
        return stopType;
    }
}
