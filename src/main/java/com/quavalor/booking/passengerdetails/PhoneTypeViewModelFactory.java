/*
 * Builds the phone-type dropdown entries, pairing a one-letter code with a localized label read
 * from string resources.
 */
package com.quavalor.booking.passengerdetails;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhoneTypeViewModelFactory {

    private final Context context;

    @Inject
    public PhoneTypeViewModelFactory(Context context) {
        this.context = context;
    }

    /**
     * Each call returns a fresh list with three entries in the order mobile, home, business, so
     * callers may change it without affecting later calls. Labels are read from resources at call
     * time, so they follow the Context's current configuration.
     */
    public List<DropdownViewModel<String>> getPhoneTypeViewModels() {

        List<DropdownViewModel<String>> phoneTypeViewModels = new ArrayList<>();

        DropdownViewModel<String> mobileType = new DropdownViewModel<>(
                "M",
                context.getString(R.string.passenger_details_contact_phone_type_mobile_dropdown)
        );
        phoneTypeViewModels.add(mobileType);

        DropdownViewModel<String> homeType = new DropdownViewModel<>(
                "H",
                context.getString(R.string.passenger_details_contact_phone_type_home_dropdown)
        );
        phoneTypeViewModels.add(homeType);

        DropdownViewModel<String> businessType = new DropdownViewModel<>(
                "B",
                context.getString(R.string.passenger_details_contact_phone_type_business_dropdown)
        );
        phoneTypeViewModels.add(businessType);

        return phoneTypeViewModels;
    }
}
