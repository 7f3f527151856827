package com.quavalor.parallel.faredeals.farelisting;

/**
 * One row of the fare listing. getViewType: 0 is a fare item, 1 is the footer.
 */
public interface FareListingViewModel {

    int getViewType();
}
