/*
 * Country picker screen that lists country view models through the injected adapter and, when a
 * row is tapped, hands the chosen country back to the calling activity as a result. The presenter
 * and list handling come from the picker base class; this class supplies the adapter and packs the
 * tapped row into result extras before closing.
 */
package com.quavalor.ui.picker.country.countrycode;

import android.content.Intent;

import com.quavalor.baseui.picker.BasePickerActivity;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.country.SaaCountry;

import java.util.List;

import javax.inject.Inject;

public class CountryCodePickerActivity extends BasePickerActivity<SaaCountry, CountryCodePickerPresenter> {
    /**
     * Extra keys under which the selected country's display text, code and dial code are returned
     * to the caller.
     */
    public static final String COUNTRY_NAME = "COUNTRY_NAME";
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String COUNTRY_DIAL_CODE = "COUNTRY_DIAL_CODE";

    @Inject
    CountryCodePickerListAdapter adapter;

    @Override
    public BasePickerListAdapter provideAdapter() {
        return adapter;
    }

    @Override
    public void showPickerList(List<PickerViewModel> pickerViewModels) {
        adapter.setItems(pickerViewModels);
    }

    @Override
    public void onListItemClicked(final Object text, final Object tag) {
        final Intent intent = new Intent();
        intent.putExtra(COUNTRY_NAME, text.toString());

        if (tag instanceof String[]) {
            final String[] countryCodes = (String[]) tag;
            intent.putExtra(COUNTRY_CODE, countryCodes[0]);
            intent.putExtra(COUNTRY_DIAL_CODE, countryCodes[1]);
        }

        setResult(RESULT_OK, intent);
        finish();
    }
}
