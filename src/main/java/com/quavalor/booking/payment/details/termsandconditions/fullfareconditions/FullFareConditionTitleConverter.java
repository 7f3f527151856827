/*
 * Turns a fare-condition type code into the heading text shown for it, looking the text up as an
 * Android string resource through the injected Context. Each known code maps to one fixed
 * resource. Any other code gives an empty string.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import android.content.Context;

import com.quavalor.R;

import javax.inject.Inject;

public class FullFareConditionTitleConverter {

    /**
     * Used only for getString, so each heading is resolved against the resources and locale of
     * whichever Context was injected.
     */
    private final Context context;

    @Inject
    public FullFareConditionTitleConverter(Context context) {
        this.context = context;
    }

    /**
     * The match is exact and case-sensitive because a String switch compares with equals, so
     * "fare_family" falls through to the default. A null type throws NullPointerException, because
     * a switch on a String calls its hashCode first.
     */
    public String convert(String type) {
        switch (type) {
            // The code and the resource name differ here: FARE_FAMILY resolves to the fare_type
            // resource. Changing one side does not rename the other.
            case "FARE_FAMILY":
                return context.getString(R.string.full_fare_conditions_fare_type);
            case "FARE_BASIS_CODE":
                return context.getString(R.string.full_fare_conditions_fare_basis_code);
            case "MAXIMUM_STAY":
                return context.getString(R.string.full_fare_conditions_maximum_stay);
            case "MINIMUM_STAY":
                return context.getString(R.string.full_fare_conditions_minimum_stay);
            case "ITINERARY_CHANGE":
                return context.getString(R.string.full_fare_conditions_itinerary_change);
            // CANCELLATION resolves to the cancellation_refund resource, so one heading covers
            // both cancellation and refund.
            case "CANCELLATION":
                return context.getString(R.string.full_fare_conditions_cancellation_refund);
            case "NO_SHOW":
                return context.getString(R.string.full_fare_conditions_no_show_fee);
            case "TRAVEL_ITINERARY_SEQUENCE":
                return context.getString(R.string.full_fare_conditions_travel_itinerary_sequence);
            case "MILEAGE_ACCRUAL":
                return context.getString(R.string.full_fare_conditions_mileage_accrual);
            case "UPGRADE_AWARDS":
                return context.getString(R.string.full_fare_conditions_upgrade_awards);
            case "ADVANCE_PURCHASE":
                return context.getString(R.string.full_fare_conditions_advance_purchase);
            case "FLIGHT_APPLICABILITY":
                return context.getString(R.string.full_fare_conditions_flight_applicability);
            case "TRAVEL_RESTRICTIONS":
                return context.getString(R.string.full_fare_conditions_travel_restrictions);
            case "SALES_RESTRICTIONS":
                return context.getString(R.string.full_fare_conditions_sales_restrictions);
            case "SEASONALITY":
                return context.getString(R.string.full_fare_conditions_seasonality);
            case "STOP_OVER":
                return context.getString(R.string.full_fare_conditions_stopover);
            case "TICKET_ENDORSEMENT":
                return context.getString(R.string.full_fare_conditions_ticket_endorsement);
            case "FEES":
                return context.getString(R.string.full_fare_conditions_fees);
            case "ADDITIONAL_CONDITIONS":
                return context.getString(R.string.full_fare_conditions_additional_conditions);
            // This code and the two NUMBER_OF_MILES codes below are matched as exact strings like
            // the rest, so a code that differs by case or spacing falls to the default.
            case "CAT12_CONDITIONS":
                return context.getString(R.string.full_fare_conditions_cat12_conditions);
            case "DAY_TIME_APPLICATION":
                return context.getString(R.string.full_fare_conditions_day_time_application);
            case "NUMBER_OF_MILES_ACCRUED":
                return context.getString(R.string.full_fare_conditions_miles_accrued);
            case "NUMBER_OF_MILES_REQUIRED_TO_UPGRADE":
                return context.getString(R.string.full_fare_conditions_miles_required_upgrade);
            // Any code not listed above returns "" instead of throwing. For example "BAGGAGE"
            // yields an empty heading, and the caller gets no signal that the code was unknown.
            default:
                return "";
        }
    }
}
