/*
 * Row model whose getType picks the layout and holder that show it.
 */
package com.quavalor.booking.flightsearch.flexibledate.list;

public interface FlexibleDateViewModel {
    @FlexibleDateViewType
    int getType();
}
