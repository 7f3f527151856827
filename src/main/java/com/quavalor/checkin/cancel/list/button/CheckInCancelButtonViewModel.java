package com.quavalor.checkin.cancel.list.button;

import com.quavalor.checkin.cancel.CheckInCancelListViewType;
import com.quavalor.checkin.cancel.CheckInCancelViewModel;

public class CheckInCancelButtonViewModel implements CheckInCancelViewModel {

    /**
     * The cancel button row carries nothing beyond its type.
     */
    @Override
    public int getType() {
        return CheckInCancelListViewType.BUTTON;
    }
}
