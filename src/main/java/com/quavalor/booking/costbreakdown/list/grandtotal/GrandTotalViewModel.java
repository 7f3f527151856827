/*
 * Immutable pair of currency and total amount strings for the grand total row, tagged with the
 * GRAND_TOTAL view type; neither value is checked or parsed.
 */
package com.quavalor.booking.costbreakdown.list.grandtotal;

import com.quavalor.booking.costbreakdown.CostBreakdownViewType;
import com.quavalor.booking.costbreakdown.list.CostBreakdownViewModel;

public class GrandTotalViewModel implements CostBreakdownViewModel {

    private final String currency;
    private final String totalAmount;

    public GrandTotalViewModel(String currency, String totalAmount) {
        this.currency = currency;
        this.totalAmount = totalAmount;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returned as text; the grand total holder passes it straight to setPrice.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    @Override
    public int getType() {
        return CostBreakdownViewType.GRAND_TOTAL;
    }
}
