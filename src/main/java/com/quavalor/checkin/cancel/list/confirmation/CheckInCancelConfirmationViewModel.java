/*
 * Holds the state of the confirmation row: whether the acknowledgement box is checked and whether
 * its error text should show. Both start false and change only through the setters, and getType
 * tags the row as CONFIRMATION.
 */
package com.quavalor.checkin.cancel.list.confirmation;

import com.quavalor.checkin.cancel.CheckInCancelListViewType;
import com.quavalor.checkin.cancel.CheckInCancelViewModel;

public class CheckInCancelConfirmationViewModel implements CheckInCancelViewModel {

    /**
     * Starts unchecked, unlike passenger rows, which start checked.
     */
    private boolean checked = false;

    private boolean shouldShowCancelCheckInError = false;

    public boolean isChecked() {
        return checked;
    }

    public boolean isShouldShowCancelCheckInError() {
        return shouldShowCancelCheckInError;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setShouldShowCancelCheckInError(boolean shouldShowCancelCheckInError) {
        this.shouldShowCancelCheckInError = shouldShowCancelCheckInError;
    }

    @Override
    public int getType() {
        return CheckInCancelListViewType.CONFIRMATION;
    }
}
