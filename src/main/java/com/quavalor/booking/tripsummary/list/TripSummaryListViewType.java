/*
 * Lists the int row types shared by the list view models and the adapter. Each constant serves as
 * both an entry's getType value and a RecyclerView view type.
 */
package com.quavalor.booking.tripsummary.list;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TripSummaryListViewType {
    int INFO = 0;
    int FLIGHT_CARD = 1;
    int FARE_CONDITION_HEADER = 2;
    int FARE_CONDITION_OD_INFO = 3;
    int FARE_CONDITION_LINK = 4;
    int ADD_PASSENGER_DETAILS = 5;
    int SECURE_FARE = 6;
    int FARE_CONDITION_FLIGHT_INFO = 7;
    int FARE_CONDITION_OTHER_INFO = 8;
    int FOOTER = 9;
}
