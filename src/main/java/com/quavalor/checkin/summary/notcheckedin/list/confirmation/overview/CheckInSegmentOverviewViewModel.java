/*
 * Overview row model for the segment list: it hands its text, a second string resource and a
 * warning icon resource straight to the shared base model, and reports the OVERVIEW view type.
 */
package com.quavalor.checkin.summary.notcheckedin.list.confirmation.overview;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.quavalor.checkin.common.list.overview.CheckInBaseOverviewViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSegmentListViewType;

public class CheckInSegmentOverviewViewModel extends CheckInBaseOverviewViewModel {

    public CheckInSegmentOverviewViewModel(String overviewText, @StringRes int overwriteOverviewText, @DrawableRes int noCheckinRequiredWarningIcon) {
        super(overviewText, overwriteOverviewText, noCheckinRequiredWarningIcon);
    }

    @Override
    public int getType() {
        // Fixed to OVERVIEW whatever the constructor arguments are.
        return CheckInSegmentListViewType.OVERVIEW;
    }
}
