package com.quavalor.booking.tripsummary.list.fareconditions.footer;

import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;

/**
 * Footer carries no data; only its row type, 9, matters.
 */
public class FareConditionsFooterViewModel extends TripSummaryListViewModel {

    @Override
    public int getType() {
        return 9;
    }

}
