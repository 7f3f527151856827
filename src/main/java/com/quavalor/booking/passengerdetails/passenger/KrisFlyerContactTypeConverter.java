/*
 * Maps a one-letter contact type code to the string resource for its phone-type dropdown label.
 */
package com.quavalor.booking.passengerdetails.passenger;

import android.support.annotation.StringRes;

import com.quavalor.R;

import javax.inject.Inject;

public class KrisFlyerContactTypeConverter {

    @Inject public KrisFlyerContactTypeConverter() {
    }

    @StringRes public int getContactTypeStringRes(String contactType) {
        // Codes are case-sensitive; "M" yields the mobile label. Any other code throws
        // IllegalArgumentException, and a null code fails with NullPointerException in the String
        // switch.
        switch (contactType) {
            case "H":
                return R.string.passenger_details_contact_phone_type_home_dropdown;
            case "M":
                return R.string.passenger_details_contact_phone_type_mobile_dropdown;
            case "B":
                return R.string.passenger_details_contact_phone_type_business_dropdown;
            default:
                throw new IllegalArgumentException("Unknown krisflyer contact code string res " + contactType);
        }
    }
}
