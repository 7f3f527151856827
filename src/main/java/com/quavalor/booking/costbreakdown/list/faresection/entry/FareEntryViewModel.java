/*
 * Immutable row model for one fare line with a label and an amount, both plain strings. It reports
 * FARE_ENTRY, so the adapter pairs it with a FareEntryViewHolder.
 */
package com.quavalor.booking.costbreakdown.list.faresection.entry;

import com.quavalor.booking.costbreakdown.CostBreakdownViewType;
import com.quavalor.booking.costbreakdown.list.CostBreakdownViewModel;

public class FareEntryViewModel implements CostBreakdownViewModel {

    private final String fareAmount;
    private final String fareEntry;

    /**
     * Argument order is label first, then amount, the reverse of the field declarations; swapping
     * them puts the amount where the label belongs.
     */
    public FareEntryViewModel(String fareEntry, String fareAmount) {
        this.fareEntry = fareEntry;
        this.fareAmount = fareAmount;
    }

    public String getFareEntry() {
        return fareEntry;
    }

    public String getFareAmount() {
        return fareAmount;
    }

    @Override
    public int getType() {
        return CostBreakdownViewType.FARE_ENTRY;
    }
}
