/*
 * Turns a passenger type string into its localized form heading from the Android string resources.
 */
package com.quavalor.booking.passengerdetails;

import android.content.Context;

import com.quavalor.R;

import javax.inject.Inject;

public class PassengerTypeMapper {

    private final Context context;

    @Inject
    public PassengerTypeMapper(Context context) {
        this.context = context;
    }

    /**
     * Anything other than CHILD or INFANT gets the adult heading, including unknown strings; a
     * null type throws NullPointerException from the switch.
     */
    public String getLabel(String passengerType) {
        switch (passengerType) {
            case "CHILD":
                return context.getString(R.string.cib_passenger_details_form_child_title);
            case "INFANT":
                return context.getString(R.string.cib_passenger_details_form_infant_title);
            default:
                return context.getString(R.string.cib_passenger_details_form_adult_title);
        }
    }
}
