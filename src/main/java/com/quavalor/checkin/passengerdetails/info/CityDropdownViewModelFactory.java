/*
 * Converts a list of cities into picker rows. When grouping is on, it inserts a letter header
 * before each run of cities that share a first character.
 */
package com.quavalor.checkin.passengerdetails.info;

import android.support.annotation.Nullable;

import com.quavalor.baseui.picker.PickerHeaderViewModel;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.usstatecity.SaaUsCity;
import com.quavalor.ui.picker.city.CityPickerItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CityDropdownViewModelFactory {

    @Inject
    public CityDropdownViewModelFactory() {
    }

    /**
     * Returns an empty immutable list for null or empty input. A header is added only when the
     * first character differs from the previous city's, so the input should already be sorted by
     * name. For example, Austin, Boston, Buffalo gives header A, Austin, header B, Boston,
     * Buffalo. Unsorted input such as Austin, Boston, Albany gives A, Austin, B, Boston, A,
     * Albany. The comparison is by exact char, so case matters.
     */
    public List<PickerViewModel> getCityPickerViewModels(@Nullable List<SaaUsCity> cities, boolean groupByAlphaHeaders) {
        if (cities == null || cities.size() == 0) {
            return Collections.emptyList();
        }

        List<PickerViewModel> viewModels = new ArrayList<>(cities.size());
        // Placeholder value that is compared only when grouping is on, and by then it has been
        // replaced with the first city's letter.
        char alphaHeaderValue = Character.MIN_VALUE;
        if (groupByAlphaHeaders) {
            alphaHeaderValue = cities.get(0).getCityName().charAt(0);
            viewModels.add(new PickerHeaderViewModel(alphaHeaderValue));
        }

        // The first city matches the header already added above, so it does not get a second
        // header.
        for (SaaUsCity city : cities) {
            if (groupByAlphaHeaders && alphaHeaderValue != city.getCityName().charAt(0)) {
                alphaHeaderValue = city.getCityName().charAt(0);
                viewModels.add(new PickerHeaderViewModel(alphaHeaderValue));
            }
            viewModels.add(new CityPickerItemViewModel(city));
        }
        return viewModels;
    }
}
