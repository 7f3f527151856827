/*
 * Chooses one phone number from a list by its type code. It follows a fixed preference among three
 * codes and returns null when none of them is present.
 */
package com.quavalor.booking.passengerdetails;

import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel;

import java.util.List;

import javax.inject.Inject;

public class DefaultPhoneNumberFinder {

    @Inject
    public DefaultPhoneNumberFinder() {
    }

    @Nullable
    public PhoneNumberModel find(List<PhoneNumberModel> phoneNumberModels) {
        SimpleArrayMap<String, PhoneNumberModel> arrayMap = new ArrayMap<>(phoneNumberModels.size());
        // Keys the entries by type, so when two numbers share a type the later one in the list
        // replaces the earlier. For types "B" then "H", the "H" entry is returned. An empty list,
        // or one holding only other codes, gives null.
        for (PhoneNumberModel model : phoneNumberModels) {
            arrayMap.put(model.getType(), model);
        }

        // Preference order: mobile, home, business
        if (arrayMap.containsKey("M")) {
            return arrayMap.get("M");
        } else if (arrayMap.containsKey("H")) {
            return arrayMap.get("H");
        } else if (arrayMap.containsKey("B")) {
            return arrayMap.get("B");
        }

        return null;
    }

}
