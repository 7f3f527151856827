/*
 * String codes for check-in window state; the annotation is kept only in source.
 */
package com.quavalor.mytrips;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MyTripsCheckInWindowStatus {
    String CLOSE = "CLOSE";
    String NOTOPEN = "NOTOPEN";
    String FLOWN = "FLOWN";
    String ERROR = "ERROR";
    String OPEN = "OPEN";
}
