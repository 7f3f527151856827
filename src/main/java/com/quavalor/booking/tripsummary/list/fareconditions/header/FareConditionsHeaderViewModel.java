package com.quavalor.booking.tripsummary.list.fareconditions.header;

import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;

/**
 * Header carries no data; only its row type, 2, matters.
 */
public class FareConditionsHeaderViewModel extends TripSummaryListViewModel {

    @Override
    public int getType() {
        return 2;
    }

}
