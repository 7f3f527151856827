/*
 * Holds the confirmation row's state: whether the box is ticked, whether its error shows, and the
 * flag that selects the South Africa wording.
 */
package com.quavalor.checkin.summary.notcheckedin.list.confirmation;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSegmentListViewType;

public class CheckInConfirmationViewModel extends CheckInListViewModel {

    private boolean checked;
    private boolean shouldShowCheckInError;
    /**
     * Set only in the constructor, and no setter exists, so the variant is fixed per instance.
     */
    private boolean southAfricaTC;

    public CheckInConfirmationViewModel(boolean southAfricaTC) {
        this.southAfricaTC = southAfricaTC;
        // A new row always starts unticked, and the error flag starts false by default.
        this.checked = false;
    }

    @Override
    public int getType() {
        return CheckInSegmentListViewType.CONFIRMATION;
    }

    public boolean getChecked() {
        return checked;
    }

    public boolean isSouthAfricaTC() {
        return southAfricaTC;
    }

    public boolean shouldShowCheckInError() {
        return shouldShowCheckInError;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setShouldShowCheckInError(boolean shouldShowCheckInError) {
        this.shouldShowCheckInError = shouldShowCheckInError;
    }
}
