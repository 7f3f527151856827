/*
 * Int ids of the five row kinds, kept in source only so lint can check that annotated ints use
 * these values.
 */
package com.quavalor.booking.flightsearch.flexibledate.list;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlexibleDateViewType {
    int DEPART_HEADER = 0;
    int RETURN_HEADER = 1;
    int EMPTY_HEADER = 2;
    int PRICE = 3;
    int NOT_AVAILABLE = 4;
}
