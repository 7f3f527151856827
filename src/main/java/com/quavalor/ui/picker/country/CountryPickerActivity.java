/*
 * Shows the country list through the base picker and returns the tapped country to the caller as a
 * result Intent, then closes. The presenter pushes each list into showPickerList, which hands it
 * to the injected adapter.
 */
package com.quavalor.ui.picker.country;

import android.content.Intent;

import com.quavalor.baseui.picker.BasePickerActivity;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.country.SaaCountry;

import java.util.List;

import javax.inject.Inject;

public class CountryPickerActivity extends BasePickerActivity<SaaCountry, CountryPickerPresenter> {

    public static final String COUNTRY_NAME = "COUNTRY_NAME";
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String COUNTRY_CODE_3_ALPHA = "COUNTRY_CODE_3_ALPHA";

    /**
     * Package-private so the members injector can assign it before provideAdapter is asked for it.
     */
    @Inject
    CountryPickerListAdapter adapter;

    @Override
    public BasePickerListAdapter provideAdapter() {
        return adapter;
    }

    @Override
    public void showPickerList(List<PickerViewModel> countryPickerViewModels) {
        adapter.setItems(countryPickerViewModels);
    }

    @Override
    public void onListItemClicked(Object selectedItem, Object selectedValue) {
        Intent intent = new Intent();
        intent.putExtra(COUNTRY_NAME, selectedItem.toString());

        // The selected value carries the 2-letter and 3-letter country codes
        if (selectedValue instanceof String[]) {
            String[] countryCodes = (String[]) selectedValue;
            intent.putExtra(COUNTRY_CODE, countryCodes[0]);
            intent.putExtra(COUNTRY_CODE_3_ALPHA, countryCodes[1]);
        }

        // The caller reads back RESULT_OK together with these extras.
        setResult(RESULT_OK, intent);
        finish();
    }

}
