/*
 * Turns adult, child and infant counts into one display string: each count is followed by a
 * singular or plural label from string resources, and the groups are joined with commas.
 */
package com.quavalor.booking.flightsearch;

import android.content.Context;
import android.support.annotation.IntRange;

import com.quavalor.R;

import javax.inject.Inject;

public class PassengerSelectionCountFormatter {

    private final Context context;

    @Inject
    public PassengerSelectionCountFormatter(Context context) {
        this.context = context;
    }

    /**
     * Groups with a zero count are left out. Example: (2, 1, 0) gives "2 " plus the plural adult
     * label, then ", 1 " plus the singular child label, with no infant part. IntRange only guides
     * lint; if adultCount were 0, the string would begin with ", ".
     */
    public String getFormattedPassengerSelection(
            @IntRange(from = 1, to = 9) int adultCount,
            @IntRange(from = 0, to = 9) int childCount,
            @IntRange(from = 0, to = 9) int infantCount) {

        StringBuilder passengerCountText = new StringBuilder();
        if (adultCount > 0) {
            passengerCountText.append(adultCount + " ");
            if (adultCount == 1) {
                passengerCountText.append(context.getResources().getString(R.string.search_flight_passenger_type_adult));
            } else {
                passengerCountText.append(context.getResources().getString(R.string.search_flight_passenger_type_adults));
            }
        }
        if (childCount > 0) {
            passengerCountText.append(", " + childCount + " ");
            if (childCount == 1) {
                passengerCountText.append(context.getResources().getString(R.string.search_flight_passenger_type_child));
            } else {
                passengerCountText.append(context.getResources().getString(R.string.search_flight_passenger_type_children));
            }
        }
        if (infantCount > 0) {
            passengerCountText.append(", " + infantCount + " ");
            if (infantCount == 1) {
                passengerCountText.append(context.getResources().getString(R.string.search_flight_passenger_type_infant));
            } else {
                passengerCountText.append(context.getResources().getString(R.string.search_flight_passenger_type_infants));
            }
        }

        return passengerCountText.toString();
    }
}
