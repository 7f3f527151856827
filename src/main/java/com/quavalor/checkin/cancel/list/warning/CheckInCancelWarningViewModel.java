/*
 * Marks the warning row of the list; it carries no data and only reports the WARNING view type.
 */
package com.quavalor.checkin.cancel.list.warning;

import com.quavalor.checkin.cancel.CheckInCancelListViewType;
import com.quavalor.checkin.cancel.CheckInCancelViewModel;

public class CheckInCancelWarningViewModel implements CheckInCancelViewModel {

    @Override
    public int getType() {
        return CheckInCancelListViewType.WARNING;
    }
}
