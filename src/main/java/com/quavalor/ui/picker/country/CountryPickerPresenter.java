/*
 * Filters the country list by a search keyword and hands the matching view models to the view.
 * setDataList and setView supply the state, and onSearchKeywordChanged builds and shows the list.
 * onViewResumed replays the current keyword, and onViewPaused clears the tracked subscriptions.
 */
package com.quavalor.ui.picker.country;

import com.quavalor.baseui.picker.BasePickerContract;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.checkin.passengerdetails.info.CountryDropdownViewModelFactory;
import com.quavalor.saa.country.SaaCountry;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class CountryPickerPresenter implements BasePickerContract.Presenter<SaaCountry> {

    private BasePickerContract.View view;
    private CountryDropdownViewModelFactory countryDropdownViewModelFactory;
    private List<SaaCountry> countries;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public CountryPickerPresenter(CountryDropdownViewModelFactory countryDropdownViewModelFactory) {
        this.countryDropdownViewModelFactory = countryDropdownViewModelFactory;
    }

    @Override
    public void setView(BasePickerContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(String currentSearchKeyword) {
        // setDataList and setView must be called first. The current keyword is applied again,
        // so the shown list matches it.
        onSearchKeywordChanged(currentSearchKeyword);
    }

    @Override
    public void onSearchKeywordChanged(String currentSearchKeyword) {
        // A null keyword throws here. An empty keyword shows every country and passes true to the
        // factory; a non-empty keyword passes false along with the filtered subset.
        if (currentSearchKeyword.length() > 0) {

            // No scheduler is set, so the chain runs synchronously and the view is updated before
            // this call returns. The disposable is kept only so that onViewPaused can clear it.
            Disposable pickerDisposable = Observable.fromIterable(countries)
                    .filter(saaCountry -> searchByCountryName(saaCountry, currentSearchKeyword))
                    .toList()
                    .subscribe(filteredCountries -> {

                        List<PickerViewModel> countryPickerViewModels = countryDropdownViewModelFactory.getCountryPickerViewModels(filteredCountries, false);
                        view.showPickerList(countryPickerViewModels);

                    });

            compositeDisposable.add(pickerDisposable);
        } else {
            List<PickerViewModel> countryPickerViewModels = countryDropdownViewModelFactory.getCountryPickerViewModels(countries, true);
            view.showPickerList(countryPickerViewModels);
        }
    }

    private boolean searchByCountryName(SaaCountry saaCountry, String currentSearchKeyword) {
        // Case-insensitive substring match on the name. For example, the keyword "GER" becomes
        // "ger", which matches "Germany" and also "Algeria" and "Niger".
        return saaCountry.getCountryName().toLowerCase().contains(currentSearchKeyword.toLowerCase());
    }

    @Override
    public void onViewPaused() {
        // clear, unlike dispose, leaves the container usable, so subscriptions added after a later
        // resume are still tracked.
        compositeDisposable.clear();
    }

    @Override
    public void setDataList(List<SaaCountry> countries) {
        this.countries = countries;
    }
}
