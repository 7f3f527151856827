package com.quavalor.ui.picker.country;

import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.baseui.picker.PickerViewModelType;
import com.quavalor.saa.country.SaaCountry;

/**
 * A country row of the country and dialing-code pickers: the country name, its alpha-2 code as
 * value, its alpha-3 code and its dialing code (with and without the plus sign).
 */
public class CountryPickerItemViewModel extends PickerViewModel {

    private final SaaCountry country;

    public CountryPickerItemViewModel(SaaCountry country) {
        this.country = country;
    }

    public String getMainText() {
        return country.getCountryName();
    }

    public String getValue() {
        return country.getIsoAlpha2CountryCode();
    }

    public String getSubtitleText1() {
        return country.getIsoAlpha3CountryCode();
    }

    public String getSubtitleText2() {
        return country.getDialingCodeWithPlus();
    }

    public String getCountryDialCode() {
        return country.getDialingCode();
    }

    @Override
    public int getType() {
        return PickerViewModelType.ITEM;
    }
}
