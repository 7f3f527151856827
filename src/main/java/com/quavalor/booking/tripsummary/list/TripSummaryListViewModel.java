/*
 * Base for trip summary rows; getType picks a TripSummaryListViewType layout.
 */
package com.quavalor.booking.tripsummary.list;

public abstract class TripSummaryListViewModel {
    public abstract int getType();
}
