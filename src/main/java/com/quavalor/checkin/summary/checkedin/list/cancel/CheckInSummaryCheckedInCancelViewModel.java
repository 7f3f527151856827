/*
 * Carries no data; it only tags a list row as the CANCEL type.
 */
package com.quavalor.checkin.summary.checkedin.list.cancel;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType;

public class CheckInSummaryCheckedInCancelViewModel extends CheckInListViewModel {
    @Override
    public int getType() {
        return CheckInSummaryCheckedInListViewType.CANCEL;
    }
}
