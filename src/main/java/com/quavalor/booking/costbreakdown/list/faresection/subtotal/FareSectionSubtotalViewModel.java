/*
 * Immutable data for the fare section subtotal row, holding the amount as a preformatted string
 * and reporting the FARE_SECTION_SUBTOTAL view type.
 */
package com.quavalor.booking.costbreakdown.list.faresection.subtotal;

import com.quavalor.booking.costbreakdown.CostBreakdownViewType;
import com.quavalor.booking.costbreakdown.list.CostBreakdownViewModel;

public class FareSectionSubtotalViewModel implements CostBreakdownViewModel {
    private final String subtotal;

    public FareSectionSubtotalViewModel(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getSubtotal() {
        return subtotal;
    }

    @Override
    public int getType() {
        return CostBreakdownViewType.FARE_SECTION_SUBTOTAL;
    }
}
