/*
 * String labels for flight time status; the annotation is kept only in source.
 */
package com.quavalor.mytrips;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MyTripsFlightStatus {
    String SCHEDULED = "Scheduled";
    String ESTIMATED = "Estimated";
    String ACTUAL = "Actual";
}
