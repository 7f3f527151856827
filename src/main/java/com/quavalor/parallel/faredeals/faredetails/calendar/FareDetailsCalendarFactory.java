package com.quavalor.parallel.faredeals.faredetails.calendar;

import com.quavalor.faredeals.OutboundPeriods;

import org.threeten.bp.LocalDate;

import java.util.List;

/**
 * Works out the bounds of the two calendars from a deal: departure within its outbound periods,
 * no sooner than its advance purchase allows; return from the departure day up to the travel
 * completion date.
 */
public class FareDetailsCalendarFactory {
    private final FareDetailsCalendarDateUtility dateUtility;
    private final FareDetailsCalendarDaysFormatter daysFormatter;

    public FareDetailsCalendarFactory(FareDetailsCalendarDateUtility dateUtility, FareDetailsCalendarDaysFormatter daysFormatter) {
        this.dateUtility = dateUtility;
        this.daysFormatter = daysFormatter;
    }

    /**
     * The later of today plus the advance purchase days and the first day of the earliest period.
     */
    public LocalDate getDepartureMinDate(List<OutboundPeriods> outboundPeriods, String advancedPurchase) {
        LocalDate minDate = dateUtility.today().plusDays(daysFormatter.getDays(advancedPurchase));
        LocalDate firstDay = null;
        for (OutboundPeriods period : outboundPeriods) {
            LocalDate from = dateUtility.parse(period.getFromDate());
            if (from != null && (firstDay == null || from.isBefore(firstDay))) {
                firstDay = from;
            }
        }
        return firstDay != null && firstDay.isAfter(minDate) ? firstDay : minDate;
    }

    /**
     * The last day of the latest period, or the travel completion date when there is no period or
     * it comes sooner.
     */
    public LocalDate getDepartureMaxDate(List<OutboundPeriods> outboundPeriods, String travelCompletionDate) {
        LocalDate lastDay = null;
        for (OutboundPeriods period : outboundPeriods) {
            LocalDate to = dateUtility.parse(period.getToDate());
            if (to != null && (lastDay == null || to.isAfter(lastDay))) {
                lastDay = to;
            }
        }
        LocalDate completion = dateUtility.parse(travelCompletionDate);
        if (lastDay == null || (completion != null && completion.isBefore(lastDay))) {
            return completion;
        }
        return lastDay;
    }

    public LocalDate getReturnMaxDate(String travelCompletionDate) {
        return dateUtility.parse(travelCompletionDate);
    }

    /**
     * Days from departure to return, checked against a stay limit given as text.
     */
    public boolean isShorterThan(LocalDate departureDate, LocalDate returnDate, String minimumStay) {
        int days = daysFormatter.getDays(minimumStay);
        return days > 0 && dateUtility.daysBetween(departureDate, returnDate) < days;
    }

    public boolean isLongerThan(LocalDate departureDate, LocalDate returnDate, String maximumStay) {
        int days = daysFormatter.getDays(maximumStay);
        return days > 0 && dateUtility.daysBetween(departureDate, returnDate) > days;
    }

    public long toMillis(LocalDate date) {
        return dateUtility.toMillis(date);
    }
}
