/*
 * Carries no data; it only tags a list row as the MEAL type.
 */
package com.quavalor.checkin.summary.checkedin.list.meal;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType;

public class CheckInSummaryCheckedInMealViewModel extends CheckInListViewModel {

    @Override
    public int getType() {
        return CheckInSummaryCheckedInListViewType.MEAL;
    }
}
