/*
 * Builds flight-number text from an airline code and a number through a string resource. It can
 * also pull the number part out of a combined code.
 */
package com.quavalor.baseui;

import android.content.Context;

import javax.inject.Inject;

public class FlightNumberFormatter {
    private final Context context;

    @Inject
    public FlightNumberFormatter(Context context) {
        this.context = context;
    }

    public String formatFlightNumber(String airlineCode, String flightNumber) {
        return context.getString(R.string.select_flight_flight_card_flight_number_format, airlineCode, flightNumber);
    }

    public String formatFlightNumberForSeatMap(boolean isCodeShareFlightEnabled,String airlineCode, String flightNumber) {
        // A flight number of "-1" with code-share enabled shows the airline code alone. In every
        // other case the result matches formatFlightNumber(String, String).
        if (flightNumber.equals("-1") && isCodeShareFlightEnabled)
            return airlineCode;
        else
            return context.getString(R.string.select_flight_flight_card_flight_number_format, airlineCode, flightNumber);
    }

    public String formatFlightNumber(final String flightCode) {
        // Returns the second space-separated token, so "XX 123" gives "123". A string with no
        // space throws ArrayIndexOutOfBoundsException.
        return flightCode.split(" ")[1];
    }
}
