/*
 * Marks the footer row of the cancel list: it carries no data and only reports the FOOTER type for
 * the list.
 */
package com.quavalor.checkin.cancel.list.footer;

import com.quavalor.checkin.cancel.CheckInCancelListViewType;
import com.quavalor.checkin.cancel.CheckInCancelViewModel;

public class CheckInCancelFooterViewModel implements CheckInCancelViewModel {

    @Override
    public int getType() {
        return CheckInCancelListViewType.FOOTER;
    }
}
