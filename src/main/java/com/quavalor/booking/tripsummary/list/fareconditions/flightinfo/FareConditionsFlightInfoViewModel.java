/*
 * Holds one flight-info row for the fare conditions list: a drawable id, a string id for the label
 * and a ready text value, all fixed at construction. getType reports the
 * FARE_CONDITION_FLIGHT_INFO view type.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.flightinfo;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewType;

public class FareConditionsFlightInfoViewModel extends TripSummaryListViewModel {

    @DrawableRes
    private int icon;
    @StringRes
    private int key;
    /**
     * Unlike key, this is literal text rather than a resource id, so it is shown without a lookup.
     */
    private String value;

    public FareConditionsFlightInfoViewModel(@DrawableRes int icon, @StringRes int key, String value) {
        this.icon = icon;
        this.key = key;
        this.value = value;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    @StringRes
    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int getType() {
        return TripSummaryListViewType.FARE_CONDITION_FLIGHT_INFO;
    }
}
