/*
 * Integer codes that list view models return from getType(), and that the adapter switches on to
 * choose layouts and binding.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CheckInSegmentListViewType {
    int OVERVIEW = 0;
    int VIEW_DETAILS = 1;
    int SELECT_PASSENGERS = 2;
    int PASSENGER = 3;
    int FOOTER = 4;
    int CONFIRMATION = 5;
    int PROCEED = 6;
    int OD_MESSAGE = 7;
}
