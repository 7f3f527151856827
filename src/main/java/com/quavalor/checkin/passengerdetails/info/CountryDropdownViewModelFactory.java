/*
 * Converts country records into three kinds of list rows: name dropdown entries, picker rows with
 * optional letter headers, and dialing-code dropdown entries. Both dropdown lists use the
 * country's ISO alpha-3 code as the item value. Only the dialing-code list calls the injected
 * formatter to build its labels. None of the methods sort, so the output order always matches the
 * input order.
 */
package com.quavalor.checkin.passengerdetails.info;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quavalor.baseui.picker.PickerHeaderViewModel;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.country.SaaCountryDialingCodeFormatter;
import com.quavalor.ui.picker.country.CountryPickerItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CountryDropdownViewModelFactory {

    @NonNull
    private final SaaCountryDialingCodeFormatter countryDialingCodeFormatter;

    @Inject
    public CountryDropdownViewModelFactory(@NonNull SaaCountryDialingCodeFormatter countryDialingCodeFormatter) {
        this.countryDialingCodeFormatter = countryDialingCodeFormatter;
    }

    /**
     * Keeps the input order without sorting. Unlike getCountryPickerViewModels, this method has no
     * null guard, so a null list throws on size().
     */
    public List<DropdownViewModel<String>> getCountryViewModels(List<SaaCountry> countries) {
        List<DropdownViewModel<String>> viewModels = new ArrayList<>(countries.size());
        for (SaaCountry country : countries) {
            viewModels.add(new DropdownViewModel<>(country.getIsoAlpha3CountryCode(), country.getCountryName()));
        }
        return viewModels;
    }

    /**
     * Null or empty input gives an empty immutable list. A header is added whenever a name's first
     * character differs from the previous one, so the input should be sorted by name. For example,
     * Chad, Chile, Denmark gives header C, Chad, Chile, header D, Denmark. A country whose name
     * has no characters throws on charAt(0).
     */
    public List<PickerViewModel> getCountryPickerViewModels(@Nullable List<SaaCountry> countries, boolean groupByAlphaHeaders) {
        if (countries == null || countries.size() == 0) {
            return Collections.emptyList();
        }

        List<PickerViewModel> viewModels = new ArrayList<>(countries.size());
        // Placeholder value that is compared only when grouping is on, and by then it has been
        // replaced with the first country's letter. Because of this, the first country never gets
        // a duplicate header.
        char alphaHeaderValue = Character.MIN_VALUE;
        if (groupByAlphaHeaders) {
            alphaHeaderValue = countries.get(0).getCountryName().charAt(0);
            viewModels.add(new PickerHeaderViewModel(alphaHeaderValue));
        }

        for (SaaCountry country : countries) {
            if (groupByAlphaHeaders && alphaHeaderValue != country.getCountryName().charAt(0)) {
                alphaHeaderValue = country.getCountryName().charAt(0);
                viewModels.add(new PickerHeaderViewModel(alphaHeaderValue));
            }
            viewModels.add(new CountryPickerItemViewModel(country));
        }
        return viewModels;
    }

    /**
     * Each label is whatever the formatter returns for that country, in input order. Because the
     * value is the alpha-3 code, two countries that share a dialing code still get distinct
     * values.
     */
    public List<DropdownViewModel<String>> getDialingCodeViewModels(List<SaaCountry> countries) {
        List<DropdownViewModel<String>> viewModels = new ArrayList<>(countries.size());
        for (SaaCountry country : countries) {
            String dialingCode = countryDialingCodeFormatter.getDialingCode(country);
            viewModels.add(new DropdownViewModel<>(country.getIsoAlpha3CountryCode(), dialingCode));
        }
        return viewModels;
    }
}
