/*
 * Builds the phone country code dropdown from every country that the injected provider returns, in
 * the provider's order. Each row's value is the country's raw dialing code and its label is the
 * formatter's text.
 */
package com.quavalor.checkin.passengerdetails.info;

import android.support.annotation.NonNull;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.country.SaaCountryDialingCodeFormatter;
import com.quavalor.saa.country.SaaCountryProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhoneCountryCodeViewModelFactory {

    @NonNull
    private final SaaCountryProvider saaCountryProvider;

    @NonNull
    private final SaaCountryDialingCodeFormatter saaCountryDialingCodeFormatter;

    @Inject
    public PhoneCountryCodeViewModelFactory(@NonNull SaaCountryProvider saaCountryProvider, @NonNull SaaCountryDialingCodeFormatter saaCountryDialingCodeFormatter) {
        this.saaCountryProvider = saaCountryProvider;
        this.saaCountryDialingCodeFormatter = saaCountryDialingCodeFormatter;
    }

    /**
     * Stores the unformatted dialing code as the value, unlike CountryDropdownViewModelFactory,
     * which stores the alpha-3 code. Countries that share a dialing code therefore produce entries
     * with equal values. A new list is built and the provider is queried on every call.
     */
    public List<DropdownViewModel<String>> getPhoneCountryCodeViewModels() {
        List<DropdownViewModel<String>> result = new ArrayList<>();

        for (SaaCountry saaCountry : saaCountryProvider.getCountries()) {
            result.add(new DropdownViewModel<>(saaCountry.getDialingCode(), saaCountryDialingCodeFormatter.getDialingCode(saaCountry)));
        }

        return result;
    }
}
