package com.quavalor.mytrips.listing;

/**
 * Base of every row shown in the trip listing; the adapter picks the row layout by its view type.
 */
public abstract class MyTripsListingViewModel {

    @MyTripsListingViewType
    public abstract int getViewType();
}
