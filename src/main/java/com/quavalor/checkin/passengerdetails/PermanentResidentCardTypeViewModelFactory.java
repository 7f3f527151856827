/*
 * Builds the fixed list of dropdown entries for the permanent resident card type field. Each
 * UsApisPermanentResidentCardType constant becomes the item value, and its label is read from the
 * app's string resources through the injected Context. The list order is the display order.
 */
package com.quavalor.checkin.passengerdetails;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PermanentResidentCardTypeViewModelFactory {

    /**
     * Used only to resolve string resources, so the labels follow this Context's resources while
     * the item values stay fixed.
     */
    private final Context context;

    @Inject
    public PermanentResidentCardTypeViewModelFactory(Context context) {
        this.context = context;
    }

    /**
     * Returns four entries, starting with military ID and ending with re-entry permit. Each call
     * builds a new mutable list, so a caller that changes it does not affect later calls.
     */
    public List<DropdownViewModel<String>> getPermanentResidentCardTypeViewModels() {
        List<DropdownViewModel<String>> result = new ArrayList<>();

        result.add(new DropdownViewModel<>(UsApisPermanentResidentCardType.MILITARY_ID, context.getString(R.string.passenger_details_us_apis_visa_status_card_type_military_id_dropdown)));
        result.add(new DropdownViewModel<>(UsApisPermanentResidentCardType.ALIEN_REGISTRATION, context.getString(R.string.passenger_details_us_apis_visa_status_card_type_alien_registration_dropdown)));
        result.add(new DropdownViewModel<>(UsApisPermanentResidentCardType.PERMANENT_RESIDENT, context.getString(R.string.passenger_details_us_apis_visa_status_card_type_permanent_resident_dropdown)));
        result.add(new DropdownViewModel<>(UsApisPermanentResidentCardType.REENTRY_PERMIT_REFUGEE, context.getString(R.string.passenger_details_us_apis_visa_status_card_type_reentry_permit_dropdown)));

        return result;
    }
}
