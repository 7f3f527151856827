package com.quavalor.parallel.faredeals.faredetails;

import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDaysFormatter;

import javax.inject.Inject;

/**
 * Words a deal's advance purchase ("14") as the time to book ahead of departure; empty when the
 * deal asks for none.
 */
public class AdvancePurchaseDateFormatter {
    private final FareDetailsCalendarDaysFormatter daysFormatter;

    @Inject
    public AdvancePurchaseDateFormatter(FareDetailsCalendarDaysFormatter daysFormatter) {
        this.daysFormatter = daysFormatter;
    }

    public String getAdvancedPurchaseDate(String advancePurchase) {
        return daysFormatter.formatAdvancePurchase(daysFormatter.getDays(advancePurchase));
    }
}
