/*
 * Integer constants that tell the flight card list's card rows apart from its footer row.
 */
package com.quavalor.booking.showflights.flightcard.list.flightcard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlightCardListViewType {
    int CARD = 0;
    int FOOTER = 1;
}
