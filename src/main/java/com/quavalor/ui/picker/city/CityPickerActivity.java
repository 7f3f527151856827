/*
 * City picker screen. The presenter pushes view models into the injected adapter through
 * showPickerList. A tap on a city ends the screen with RESULT_OK and returns the city's code under
 * CITY_CODE and its name under CITY_NAME.
 */
package com.quavalor.ui.picker.city;

import android.app.Activity;
import android.content.Intent;

import com.quavalor.baseui.picker.BasePickerActivity;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.usstatecity.SaaUsCity;

import java.util.List;

import javax.inject.Inject;

public class CityPickerActivity extends BasePickerActivity<SaaUsCity, CityPickerPresenter> {

    public static final String CITY_CODE = "CITY_CODE";
    public static final String CITY_NAME = "CITY_NAME";

    @Inject
    CityPickerListAdapter adapter;

    @Override
    public BasePickerListAdapter provideAdapter() {
        return adapter;
    }

    @Override
    public void showPickerList(List<PickerViewModel> cityPickerViewModels) {
        adapter.setItems(cityPickerViewModels);
    }

    @Override
    public void onListItemClicked(Object text, Object value) {
        Intent returnIntent = new Intent();
        // The item view holder passes the model's value as value and its shown name as text, so
        // the code comes from value.
        String cityCode = value.toString();
        String cityName = text.toString();
        returnIntent.putExtra(CITY_CODE, cityCode);
        returnIntent.putExtra(CITY_NAME, cityName);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

}
