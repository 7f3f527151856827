/*
 * List model carrying one OdMessage, given at construction, and returned as is by getMessage.
 */
package com.quavalor.checkin.summary.odmessage;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.msl.odmessages.OdMessage;

public class CheckInOdMessageViewModel extends CheckInListViewModel {

    private final OdMessage message;

    public CheckInOdMessageViewModel(OdMessage message) {
        this.message = message;
    }

    @Override
    public int getType() {
        // Returned as a bare literal, not one of the named view-type constants the other row
        // models use.
        return 7;
    }

    public OdMessage getMessage() {
        return message;
    }

}
