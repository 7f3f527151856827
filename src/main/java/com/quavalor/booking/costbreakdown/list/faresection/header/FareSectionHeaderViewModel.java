/*
 * Holds one header string, set once in the constructor, and reports
 * CostBreakdownViewType.FARE_SECTION_HEADER as its row type to the cost-breakdown list.
 */
package com.quavalor.booking.costbreakdown.list.faresection.header;

import com.quavalor.booking.costbreakdown.CostBreakdownViewType;
import com.quavalor.booking.costbreakdown.list.CostBreakdownViewModel;

/**
 * Row of view type 1: the passenger's section header, shown as given.
 */
public class FareSectionHeaderViewModel implements CostBreakdownViewModel {

    /**
     * The constructor does no check, so a null passed in comes back from getHeader as null.
     */
    private final String header;

    public FareSectionHeaderViewModel(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    @Override
    public int getType() {
        return CostBreakdownViewType.FARE_SECTION_HEADER;
    }
}
