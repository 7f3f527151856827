/*
 * List entry holding no data, whose getType always returns 4.
 */
package com.quavalor.checkin.common.list.staticcontent;

import com.quavalor.checkin.common.list.CheckInListViewModel;

public class CheckInFlightFooterViewModel extends CheckInListViewModel {

    @Override
    public int getType() {
        return 4;
    }
}
