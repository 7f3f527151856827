/*
 * Carries the string resource id for a fare conditions link's label, fixed at construction, and
 * reports the FARE_CONDITION_LINK view type.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.link;

import android.support.annotation.StringRes;

import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewType;

public class FareConditionsLinkViewModel extends TripSummaryListViewModel {

    /**
     * This is a resource id, not text; the holder passes it to setText(int), which resolves it.
     */
    @StringRes
    private int name;

    public FareConditionsLinkViewModel(@StringRes int name) {
        this.name = name;
    }

    @StringRes
    public int getName() {
        return name;
    }

    @Override
    public int getType() {
        return TripSummaryListViewType.FARE_CONDITION_LINK;
    }

}
