/*
 * Defines the integer view types for rows of the checked-in summary list. Lint checks them through
 * IntDef instead of an enum.
 */
package com.quavalor.checkin.summary.checkedin.list;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.ADDITIONAL_INFO;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.CANCEL;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.DIVIDER;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.FOOTER;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.MEAL;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.OD_MESSAGE;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.OVERVIEW;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.PASSENGER_NAME;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.SAVE_TIME;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.SEAT;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.VIEW_DETAILS;

/**
 * SOURCE retention keeps the annotation for compile-time checks only; it does not reach class
 * files.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        CANCEL,
        OVERVIEW,
        VIEW_DETAILS,
        SAVE_TIME,
        PASSENGER_NAME,
        SEAT,
        MEAL,
        ADDITIONAL_INFO,
        FOOTER,
        DIVIDER,
        OD_MESSAGE,
})
public @interface CheckInSummaryCheckedInListViewType {
    // Values need not be contiguous (8 is unused), but they must be distinct because RecyclerView
    // recycles holders per type. Declaration order does not matter; SAVE_TIME is 7 though it is
    // listed fourth.
    int CANCEL = 0;
    int OVERVIEW = 1;
    int VIEW_DETAILS = 2;
    int SAVE_TIME = 7;
    int PASSENGER_NAME = 3;
    int SEAT = 4;
    int MEAL = 5;
    int ADDITIONAL_INFO = 6;
    int FOOTER = 9;
    int DIVIDER = 11;
    int OD_MESSAGE = 10;
}
