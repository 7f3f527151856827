/*
 * Integer codes 0 to 6, one for each cost breakdown row kind; uses of this annotation are kept
 * only in source.
 */
package com.quavalor.booking.costbreakdown;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CostBreakdownViewType {
    int TOTAL_FARE_HEADER = 0;
    int FARE_SECTION_HEADER = 1;
    int CATEGORY_FARE = 2;
    int FARE_ENTRY = 3;
    int SEAT_SEGMENT = 4;
    int FARE_SECTION_SUBTOTAL = 5;
    int GRAND_TOTAL = 6;
}
