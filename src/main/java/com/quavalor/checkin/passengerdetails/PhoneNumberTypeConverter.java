/*
 * Maps a one-letter phone type code to the string resource ID of its dropdown label.
 */
package com.quavalor.checkin.passengerdetails;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.quavalor.R;

import javax.inject.Inject;

public class PhoneNumberTypeConverter {

    @Inject
    public PhoneNumberTypeConverter() {

    }

    /**
     * Matching is exact and case-sensitive: "H", "B" and "M" map to the home, business and mobile
     * labels. Any other value, such as "h" or "X", returns 0, which is not a valid resource ID. A
     * null argument throws, because a switch on a String dereferences it.
     */
    @StringRes
    public int getPhoneNumberType(@NonNull String phoneNumberType) {
        switch (phoneNumberType) {
            case "H":
                return R.string.passenger_details_contact_phone_type_home_dropdown;
            case "B":
                return R.string.passenger_details_contact_phone_type_business_dropdown;
            case "M":
                return R.string.passenger_details_contact_phone_type_mobile_dropdown;
            default:
                return 0;
        }
    }
}
