/*
 * Lists the integer row kinds that each view model returns from getType; SOURCE retention means
 * the annotation only aids compile-time checking and is absent at runtime.
 */
package com.quavalor.flightstatus.details;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlightStatusFlightDetailsViewType {

    int REASON_MESSAGE = 0;
    int CARD_HEADER = 1;
    int FLIGHT_INFO = 2;
    int FLIGHT_DETAILS = 3;
    int SEPARATOR = 4;
    int LAYOVER = 5;
    int ORIGINAL_ITINERARY = 6;
    int LAST_UPDATED = 7;
    int CARD_FOOTER = 8;
}
