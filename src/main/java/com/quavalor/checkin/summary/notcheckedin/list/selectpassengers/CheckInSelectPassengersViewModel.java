/*
 * Model for the select-passengers row. It records the segment index, fixed at construction, and a
 * mutable flag that the holder reads to show or hide the not-checked error.
 */
package com.quavalor.checkin.summary.notcheckedin.list.selectpassengers;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSegmentListViewType;

public class CheckInSelectPassengersViewModel extends CheckInListViewModel {

    private int segmentIndex;
    /**
     * Defaults to false, so the error stays hidden until it is set.
     */
    private boolean shouldShowCheckInError;

    public CheckInSelectPassengersViewModel(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    @Override
    public int getType() {
        return CheckInSegmentListViewType.SELECT_PASSENGERS;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    public boolean isShouldShowCheckInError() {
        return shouldShowCheckInError;
    }

    public void setShouldShowCheckInError(boolean shouldShowCheckInError) {
        this.shouldShowCheckInError = shouldShowCheckInError;
    }
}
