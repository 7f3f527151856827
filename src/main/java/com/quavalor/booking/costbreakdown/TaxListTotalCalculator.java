/*
 * Adds up the amounts of a list of booking taxes exactly with BigDecimal and returns zero for an
 * empty list.
 */
package com.quavalor.booking.costbreakdown;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class TaxListTotalCalculator {

    @Inject
    public TaxListTotalCalculator() { }

    public BigDecimal calculateTotal(List<com.quavalor.booking.Tax> taxes) {
        BigDecimal sum = BigDecimal.ZERO;

        for (com.quavalor.booking.Tax tax : taxes) {
            // BigDecimal values are immutable, so the sum must be reassigned; for example, 1.50
            // plus 2.25 gives 3.75, with the scale of the larger-scaled operand.
            sum = sum.add(tax.getAmount());
        }

        return sum;
    }
}
