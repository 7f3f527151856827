/*
 * Overview row model that adds a seat-selection flag to the route text, message and icon handled
 * by its base class.
 */
package com.quavalor.checkin.summary.checkedin.list.overview;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.quavalor.checkin.common.list.overview.CheckInBaseOverviewViewModel;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType;

public class CheckInSummaryCheckedInOverviewViewModel extends CheckInBaseOverviewViewModel {
    /**
     * Set once at construction and read back unchanged.
     */
    private final boolean isSeatSelectionEnabled;

    public CheckInSummaryCheckedInOverviewViewModel(String routeText, @StringRes int messageId,
        @DrawableRes int iconId, boolean isSeatSelectionEnabled) {
        // The base class holds the route text, the message resource id and the icon resource id.
        super(routeText, messageId, iconId);
        this.isSeatSelectionEnabled = isSeatSelectionEnabled;
    }

    public boolean isSeatSelectionEnabled() {
        return isSeatSelectionEnabled;
    }

    @Override
    public int getType() {
        return CheckInSummaryCheckedInListViewType.OVERVIEW;
    }
}
