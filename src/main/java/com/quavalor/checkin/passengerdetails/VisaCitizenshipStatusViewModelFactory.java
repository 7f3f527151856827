/*
 * Builds the dropdown entries for the US visa and citizenship status field. Each
 * UsApisVisaCitizenshipStatus constant becomes the stored value, and its localized label is
 * fetched from string resources through the injected Context.
 */
package com.quavalor.checkin.passengerdetails;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VisaCitizenshipStatusViewModelFactory {

    /**
     * Needed only for getString, so the label text depends on this Context's resources while the
     * item value does not.
     */
    private final Context context;

    @Inject
    public VisaCitizenshipStatusViewModelFactory(Context context) {
        this.context = context;
    }

    /**
     * Returns four entries in a fixed order: citizen, permanent resident, visiting, transit. Each
     * call builds a new list, so the labels are read from resources again every time.
     */
    public List<DropdownViewModel<String>> getVisaCitizenshipStatusViewModels() {
        List<DropdownViewModel<String>> result = new ArrayList<>();

        result.add(new DropdownViewModel<>(UsApisVisaCitizenshipStatus.US_CITIZEN,
                context.getString(R.string.passenger_details_us_apis_visa_status_citizen_dropdown)));
        result.add(new DropdownViewModel<>(UsApisVisaCitizenshipStatus.US_PERM_RESIDENT,
                context.getString(R.string.passenger_details_us_apis_visa_status_permanent_resident_dropdown)));
        result.add(new DropdownViewModel<>(UsApisVisaCitizenshipStatus.VISITING_US,
                context.getString(R.string.passenger_details_us_apis_visa_status_visiting_dropdown)));
        result.add(new DropdownViewModel<>(UsApisVisaCitizenshipStatus.TRANSIT_IN_US,
                context.getString(R.string.passenger_details_us_apis_visa_status_transit_dropdown)));

        return result;
    }
}
