/*
 * Marks the fare conditions header row; it holds no data and reports the FARE_CONDITION_HEADER
 * view type.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.header;

import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewType;

public class FareConditionsHeaderViewModel extends TripSummaryListViewModel {

    @Override
    public int getType() {
        return TripSummaryListViewType.FARE_CONDITION_HEADER;
    }

}
