/*
 * Holds the string keys for flight sort orders. With SOURCE retention the annotation only marks
 * String values while compiling.
 */
package com.quavalor.booking.flightselection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SortingFilter {
  String ARRIVAL_TIME = "ARRIVAL_TIME";
  String DEPARTURE_TIME = "DEPARTURE_TIME";
  String PRICE = "PRICE";
  String TOTAL_DURATION = "TOTAL_DURATION";
}
