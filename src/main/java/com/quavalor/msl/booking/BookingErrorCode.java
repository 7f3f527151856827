/*
 * Groups the booking error code strings as constants; with SOURCE retention the annotation is
 * dropped at compile time, leaving only the strings.
 */
package com.quavalor.msl.booking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BookingErrorCode {
    String CHALLENGED_CARD = "CHALLENGED_CARD";
    String EMD_FAILURE = "EMD_FAILURE";
    String SESSION_TIMEOUT_FAILURE = "SESSION_TIMEOUT_FAILURE";
    String TICKETING_FAILURE = "TICKETING_FAILURE";
}
