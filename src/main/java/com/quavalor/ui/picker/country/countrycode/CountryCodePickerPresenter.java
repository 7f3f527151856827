/*
 * Holds the full country list and sends filtered picker view models to the view. onViewResumed and
 * an empty keyword show the whole list; a non-empty keyword keeps countries whose name, ISO
 * alpha-2 code or dial code contains it, ignoring case, and shows what the dropdown view model
 * factory builds from them. setView and setDataList must be called before either entry point,
 * since both read the view and the list without null checks. Subscriptions are collected and
 * cleared when the view pauses.
 */
package com.quavalor.ui.picker.country.countrycode;

import com.quavalor.baseui.picker.BasePickerContract;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.checkin.passengerdetails.info.CountryDropdownViewModelFactory;
import com.quavalor.saa.country.SaaCountry;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class CountryCodePickerPresenter implements BasePickerContract.Presenter<SaaCountry> {

    private List<SaaCountry> countries;
    private BasePickerContract.View view;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CountryDropdownViewModelFactory countryDropdownViewModelFactory;

    @Inject
    public CountryCodePickerPresenter(final CountryDropdownViewModelFactory countryDropdownViewModelFactory) {
        this.countryDropdownViewModelFactory = countryDropdownViewModelFactory;
    }

    @Override
    public void setView(final BasePickerContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(final String searchKeyword) {
        // The flag passed to the factory is true only when the keyword is empty, matching the
        // value the else branch of onSearchKeywordChanged uses for the unfiltered list.
        final List<PickerViewModel> pickerViewModelList = countryDropdownViewModelFactory.getCountryPickerViewModels(countries, (searchKeyword.length() <= 0));

        view.showPickerList(pickerViewModelList);
    }

    @Override
    public void onSearchKeywordChanged(final String searchKeyword) {
        if (searchKeyword.length() > 0) {
            // With no scheduler set, the list is filtered and shown on the calling thread before
            // subscribe returns; the disposable is still kept so onViewPaused can clear it.
            final Disposable disposable = Observable.fromIterable(countries)
                    .filter(country -> searchByCountryNameAndCode(country, searchKeyword))
                    .toList()
                    .subscribe(saaCountries -> {
                        final List<PickerViewModel> pickerViewModelList = countryDropdownViewModelFactory
                                .getCountryPickerViewModels(saaCountries, false);

                        view.showPickerList(pickerViewModelList);
                    });

            compositeDisposable.add(disposable);
        } else {
            final List<PickerViewModel> pickerViewModelList = countryDropdownViewModelFactory.getCountryPickerViewModels(countries, true);
            view.showPickerList(pickerViewModelList);
        }
    }

    private boolean searchByCountryNameAndCode(final SaaCountry saaCountry, final String searchKeyword) {
        // Example: keyword "Ar" lowercases to "ar" and matches any country whose name contains
        // "ar" in any case; the same test runs against the two-letter code and the dial code with
        // its plus sign, so typing "+" alone matches every country whose dial code contains a
        // plus.
        return (saaCountry.getCountryName().toLowerCase().contains(searchKeyword.toLowerCase())
                || saaCountry.getIsoAlpha2CountryCode().toLowerCase().contains(searchKeyword.toLowerCase())
                || saaCountry.getDialingCodeWithPlus().toLowerCase().contains(searchKeyword.toLowerCase()));
    }

    @Override
    public void onViewPaused() {
        // clear disposes the current subscriptions but leaves the composite usable, so searches
        // after a later resume still work.
        compositeDisposable.clear();
    }

    @Override
    public void setDataList(final List<SaaCountry> dataList) {
        countries = dataList;
    }
}
