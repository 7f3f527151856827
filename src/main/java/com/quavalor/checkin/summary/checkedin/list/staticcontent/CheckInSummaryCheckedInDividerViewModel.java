/*
 * Marks the divider row in the checked-in summary list: a row with no data whose only behaviour is
 * reporting the DIVIDER view type.
 */
package com.quavalor.checkin.summary.checkedin.list.staticcontent;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType;

public class CheckInSummaryCheckedInDividerViewModel extends CheckInListViewModel {

    @Override
    public int getType() {
        return CheckInSummaryCheckedInListViewType.DIVIDER;
    }
}
