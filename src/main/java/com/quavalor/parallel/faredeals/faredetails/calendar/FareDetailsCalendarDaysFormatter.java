package com.quavalor.parallel.faredeals.faredetails.calendar;

import android.content.Context;

import com.quavalor.parallel.R;

/**
 * Reads a deal's day count (advance purchase, stays) and words it for the screen.
 */
public class FareDetailsCalendarDaysFormatter {
    private final Context context;
    private final FareDetailsCalendarDateUtility dateUtility;

    public FareDetailsCalendarDaysFormatter(Context context, FareDetailsCalendarDateUtility dateUtility) {
        this.context = context;
        this.dateUtility = dateUtility;
    }

    public int getDays(String days) {
        return dateUtility.getDays(days);
    }

    /**
     * "14 days before departure"; empty when no days are required.
     */
    public String formatAdvancePurchase(int days) {
        if (days <= 0) {
            return "";
        }
        return context.getResources().getQuantityString(R.plurals.fare_deals_advance_purchase_days, days, days);
    }
}
