/*
 * String codes for a trip's check-in status; SOURCE retention drops the annotation itself when
 * compiling.
 */
package com.quavalor.mytrips;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MyTripsCheckInStatus {
    String CHECK_IN_BOARDING_PASS = "CKINBP";
    String CHECK_IN = "CKIN";
    String UNAVAILABLE = "UNAVAIL";
    String CHECK_IN_UNAVAILABLE = "CKINUNAVAIL";
    String ERROR = "ERROR";
}
