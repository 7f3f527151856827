/*
 * Base type for every row model. getType chooses the row's layout and holder.
 */
package com.quavalor.booking.showflights.flightdetails.list;

public abstract class FlightDetailsListViewModelV2 {

    public abstract @FlightDetailsListViewTypeV2 int getType();
}
