/*
 * Holds the state of the select-passenger header row. getType reports the list view type, and a
 * mutable flag, false until set, tells the holder whether to show the not-checked error.
 */
package com.quavalor.checkin.cancel.list.selectpassenger;

import com.quavalor.checkin.cancel.CheckInCancelListViewType;
import com.quavalor.checkin.cancel.CheckInCancelViewModel;

public class CheckInCancelSelectPassengerViewModel implements CheckInCancelViewModel {

    private boolean shouldShowCancelCheckInError;

    @Override public int getType() {
        return CheckInCancelListViewType.SELECT_PASSENGER;
    }

    public boolean isShouldShowCancelCheckInError() {
        return shouldShowCancelCheckInError;
    }

    public void setShouldShowCancelCheckInError(boolean shouldShowCancelCheckInError) {
        this.shouldShowCancelCheckInError = shouldShowCancelCheckInError;
    }
}
