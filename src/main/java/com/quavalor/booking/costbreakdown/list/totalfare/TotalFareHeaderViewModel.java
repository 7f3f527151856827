/*
 * Immutable header row data that holds a string resource id instead of text, so the holder
 * resolves the wording at bind time; its view type is TOTAL_FARE_HEADER.
 */
package com.quavalor.booking.costbreakdown.list.totalfare;

import android.support.annotation.StringRes;

import com.quavalor.booking.costbreakdown.CostBreakdownViewType;
import com.quavalor.booking.costbreakdown.list.CostBreakdownViewModel;

public class TotalFareHeaderViewModel implements CostBreakdownViewModel {

    @StringRes
    private final int totalFareHeader;

    public TotalFareHeaderViewModel(@StringRes int totalFareHeader) {
        this.totalFareHeader = totalFareHeader;
    }

    @StringRes
    public int getTotalFareHeader() {
        return totalFareHeader;
    }

    @Override
    public int getType() {
        return CostBreakdownViewType.TOTAL_FARE_HEADER;
    }
}
