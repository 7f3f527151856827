package com.quavalor.ui.picker.city;

import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.baseui.picker.PickerViewModelType;
import com.quavalor.saa.usstatecity.SaaUsCity;

/**
 * A city row of the US city picker: the city name, its code as value.
 */
public class CityPickerItemViewModel extends PickerViewModel {

    private final SaaUsCity city;

    public CityPickerItemViewModel(SaaUsCity city) {
        this.city = city;
    }

    public String getMainText() {
        return city.getCityName();
    }

    public String getValue() {
        return city.getCityCode();
    }

    @Override
    public int getType() {
        return PickerViewModelType.ITEM;
    }
}
