/*
 * Seat zone codes held as String constants in an annotation whose source retention drops it at
 * compile time.
 */
package com.quavalor.seatmap.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SeatZone {
    String STANDARD = "S";
    String PREFERRED = "P";
    String FORWARD = "F";
}
