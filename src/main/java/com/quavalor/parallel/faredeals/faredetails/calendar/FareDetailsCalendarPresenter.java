/*
 * Keeps the chosen departure and return days between view callbacks. setDates drives the view at
 * once, so it needs setView first; it also seeds departureDate with the earliest allowed day. Taps
 * reach the presenter through setDepartureDate and setReturnDate. handleDoneButton first moves
 * from the departure step to the return step, then checks the stay limits through the factory. The
 * travel completion date from setDates is kept as a fallback for the return step.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import com.quavalor.faredeals.OutboundPeriods;
import com.quavalor.parallel.R;

import org.threeten.bp.LocalDate;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Two steps: the departure day within the deal's window, then the return day up to the travel
 * completion date. A return that breaks the minimum or maximum stay asks for confirmation.
 */
public class FareDetailsCalendarPresenter implements FareDetailsCalendarContract.Presenter {
    private final FareDetailsCalendarFactory calendarFactory;
    private FareDetailsCalendarContract.View view;
    /**
     * Starts as the minimum departure day, is replaced on each tap, and is the floor of the return
     * calendar.
     */
    private LocalDate departureDate;
    /**
     * Reset to departureDate each time the return step opens, so an untouched return calendar
     * means a same-day return.
     */
    private LocalDate returnDate;
    /**
     * Used when handleDoneButton receives no completion date.
     */
    private String travelCompletionDate;

    @Inject
    public FareDetailsCalendarPresenter(FareDetailsCalendarFactory calendarFactory) {
        this.calendarFactory = calendarFactory;
    }

    @Override
    public void setView(FareDetailsCalendarContract.View fareDetailsCalendarView) {
        this.view = fareDetailsCalendarView;
    }

    @Override
    public void setDates(List<OutboundPeriods> outboundPeriods, String advancedPurchase, String travelCompletionDate, String minimumStay) {
        this.travelCompletionDate = travelCompletionDate;
        // A null period list counts as empty, so only the advance purchase and the completion date
        // set the bounds.
        List<OutboundPeriods> periods = outboundPeriods != null ? outboundPeriods : Collections.<OutboundPeriods>emptyList();
        // The calendars open on their first allowed day, so that day is the choice until another is tapped.
        departureDate = calendarFactory.getDepartureMinDate(periods, advancedPurchase);
        LocalDate maxDate = calendarFactory.getDepartureMaxDate(periods, travelCompletionDate);
        // Null only when no period end and no completion date can be parsed; the departure
        // calendar then gets no upper bound.
        if (maxDate != null) {
            view.setDepartureCalendarMaxDate(calendarFactory.toMillis(maxDate));
        }
        view.setDepartureCalendarMinDate(calendarFactory.toMillis(departureDate));
        showDepartureStep();
    }

    @Override
    public void setDepartureDate(int year, int month, int day) {
        // CalendarView months count from 0.
        departureDate = LocalDate.of(year, month + 1, day);
    }

    @Override
    public void setReturnDate(int year, int month, int day) {
        // LocalDate.of throws DateTimeException for a day that does not exist in that month.
        returnDate = LocalDate.of(year, month + 1, day);
    }

    @Override
    public void handleBackButton(boolean isDepartureDateStep) {
        // From the return step, back only shows the departure calendar again and keeps both chosen
        // days.
        if (isDepartureDateStep) {
            view.finishActivity();
        } else {
            showDepartureStep();
        }
    }

    @Override
    public void handleDoneButton(boolean isDepartureDateStep, String travelCompletionDate, String minStay, String maxStay) {
        if (isDepartureDateStep) {
            // A date passed in by the view takes precedence over the one stored by setDates.
            showReturnStep(travelCompletionDate != null ? travelCompletionDate : this.travelCompletionDate);
        } else if (calendarFactory.isShorterThan(departureDate, returnDate, minStay)) {
            view.showMinimumStayConfirmation(departureDate, returnDate);
        } else if (calendarFactory.isLongerThan(departureDate, returnDate, maxStay)) {
            view.showMaximumStayConfirmation(departureDate, returnDate);
        } else {
            // Also reached when a stay limit is missing or has no leading number, because the
            // factory then reports no breach.
            view.proceedToPassengerSelection(departureDate, returnDate);
        }
    }

    @Override
    public void onViewPaused() {
        // Nothing runs in the background on this screen.
    }

    private void showDepartureStep() {
        view.setPageStatus(true);
        view.setTitle(R.string.fare_deals_select_departure_date_page_title_android);
        view.setDepartureCalendarVisible();
    }

    private void showReturnStep(String travelCompletionDate) {
        returnDate = departureDate;
        LocalDate maxDate = calendarFactory.getReturnMaxDate(travelCompletionDate);
        // The upper bound is skipped when the completion date is missing, cannot be parsed or
        // falls before the departure day, which would put the calendar's max below its min.
        if (maxDate != null && !maxDate.isBefore(departureDate)) {
            view.setReturnCalendarMaxDate(calendarFactory.toMillis(maxDate));
        }
        // The return calendar cannot open before the chosen departure day.
        view.setReturnCalendarMinDate(calendarFactory.toMillis(departureDate));
        view.setPageStatus(false);
        view.setTitle(R.string.fare_deals_select_return_date_page_title_android);
        view.setReturnCalendarVisible();
    }
}
