/*
 * Holds a fare conditions row's odInfo text and fare family string resource id, both set at
 * construction, and reports the FARE_CONDITION_OD_INFO view type.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.odinfo;

import android.support.annotation.StringRes;

import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewType;

public class FareConditionsOdInfoViewModel extends TripSummaryListViewModel {

    private String odInfo;
    /**
     * A resource id resolved at display time, unlike odInfo, which is shown as given.
     */
    @StringRes
    private int fareFamily;

    public FareConditionsOdInfoViewModel(String odInfo, @StringRes int fareFamily) {
        this.odInfo = odInfo;
        this.fareFamily = fareFamily;
    }

    public String getOdInfo() {
        return odInfo;
    }

    @StringRes
    public int getFareFamily() {
        return fareFamily;
    }

    @Override
    public int getType() {
        return TripSummaryListViewType.FARE_CONDITION_OD_INFO;
    }

}
