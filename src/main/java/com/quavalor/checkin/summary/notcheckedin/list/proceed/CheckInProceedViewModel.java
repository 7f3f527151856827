/*
 * Row model that holds no data; its only role is to mark a row with the PROCEED view type.
 */
package com.quavalor.checkin.summary.notcheckedin.list.proceed;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSegmentListViewType;

public class CheckInProceedViewModel extends CheckInListViewModel {

    @Override
    public int getType() {

        return CheckInSegmentListViewType.PROCEED;
    }
}
