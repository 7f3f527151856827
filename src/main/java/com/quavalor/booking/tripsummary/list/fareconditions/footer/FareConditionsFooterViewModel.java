/*
 * Marks a fare conditions footer row; it carries no data and reports only the FOOTER view type.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.footer;

import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewType;

public class FareConditionsFooterViewModel extends TripSummaryListViewModel {

    @Override
    public int getType() {
        return TripSummaryListViewType.FOOTER;
    }

}
