package com.quavalor.parallel.faredeals.faredetails.calendar;

import android.support.annotation.StringRes;

import com.quavalor.faredeals.OutboundPeriods;

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Contract between the calendar screen and its presenter for the two-step departure and return
 * selection.
 */
public interface FareDetailsCalendarContract {

    interface View {

        void setTitle(@StringRes int resId);

        /**
         * True means the departure step is active. The view passes this back as
         * isDepartureDateStep.
         */
        void setPageStatus(boolean isFirstTime);

        void finishActivity();

        void setDepartureCalendarVisible();

        void setReturnCalendarVisible();

        /**
         * Bounds are CalendarView dates in milliseconds since the epoch.
         */
        void setDepartureCalendarMinDate(long lngDate);

        void setDepartureCalendarMaxDate(long lngDate);

        void setReturnCalendarMinDate(long lngDate);

        void setReturnCalendarMaxDate(long lngDate);

        /**
         * Both stay confirmations carry the chosen dates, so the view can proceed without asking
         * the presenter again.
         */
        void showMinimumStayConfirmation(LocalDate departureDate, LocalDate returnDate);

        void showMaximumStayConfirmation(LocalDate departureDate, LocalDate returnDate);

        void proceedToPassengerSelection(LocalDate startDate, LocalDate endDate);
    }

    /**
     * Both isDepartureDateStep parameters receive the view's current page status.
     */
    interface Presenter {

        /**
         * Initializing view to the presenter.
         * This is to be called on onCreate
         */
        void setView(FareDetailsCalendarContract.View fareDetailsCalendarView);

        /**
         * To set all the min and max dates needed by the calendar
         * This is to be called on onCreate
         */
        void setDates(
                List<OutboundPeriods> outboundPeriods,
                String advancedPurchase,
                String travelCompletionDate,
                String minimumStay
        );

        /**
         * To set departure date
         */
        void setDepartureDate(int year, int month, int day);

        /**
         * To set return date
         */
        void setReturnDate(int year, int month, int day);

        /**
         * To handle action when X button is pressed on toolbar
         */
        void handleBackButton(boolean isDepartureDateStep);

        /**
         * To handle action when Done button is pressed
         */
        void handleDoneButton(boolean isDepartureDateStep,
                              String travelCompletionDate,
                              String minStay,
                              String maxStay
        );

        /**
         * To be called when the view is paused
         */
        void onViewPaused();
    }
}
