/*
 * Source-retained annotation listing pager item view types, of which FLIGHT_INFO, valued 1, is the
 * only one.
 */
package com.quavalor.mytrips.details;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MyTripsTripDetailsPagerItemViewType {
    int FLIGHT_INFO = 1;
}
