/*
 * Marks the footer row in the checked-in summary list, a data-free row that only reports the
 * FOOTER view type to the list.
 */
package com.quavalor.checkin.summary.checkedin.list.staticcontent;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType;

public class CheckInSummaryCheckedInFooterViewModel extends CheckInListViewModel {

    @Override
    public int getType() {
        return CheckInSummaryCheckedInListViewType.FOOTER;
    }
}
