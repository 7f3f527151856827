package com.quavalor.moremenu.settings.locale.city;

import com.quavalor.moremenu.settings.locale.city.list.cityitem.CityViewModel;
import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the airports for a country code from AirportProvider, turns them into CityViewModels
 * through the factory, and gives them to the view; it also forwards every search text emission to
 * the view. All subscriptions share one CompositeDisposable. setView must come before
 * onViewCreated and onSearchKeywordChanged, because their callbacks dereference view.
 */
public class SettingsCityPickerPresenter implements SettingsCityPickerContract.Presenter {

    private final AirportProvider airportProvider;
    private final CityPickerViewModelFactory cityPickerViewModelFactory;
    private final CompositeDisposable compositeDisposable;
    private SettingsCityPickerContract.View view;

    @Inject
    SettingsCityPickerPresenter(AirportProvider airportProvider,
                                CityPickerViewModelFactory cityPickerViewModelFactory,
                                CompositeDisposable compositeDisposable) {
        this.airportProvider = airportProvider;
        this.cityPickerViewModelFactory = cityPickerViewModelFactory;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(SettingsCityPickerContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated(String countryCode) {
        // Supplying an error consumer means a failed lookup leaves the list unchanged instead of
        // raising RxJava's OnErrorNotImplementedException.
        Disposable disposable = airportProvider
                .findAirportByCountryCode("BO", countryCode)
                .subscribe(this::showCityListDetail, throwable -> { });

        compositeDisposable.add(disposable);
    }

    @Override
    public void onSearchKeywordChanged(Observable<CharSequence> obserable) {
        // Each emission, including the initial one, reaches the view unchanged.
        compositeDisposable.add(obserable.subscribe(charSequence -> view.searchLocationByKeyword(charSequence)));
    }

    @Override
    public void onViewPaused() {
        // clear() disposes the current subscriptions but leaves the composite usable, so later add
        // calls still subscribe normally.
        compositeDisposable.clear();
    }

    private void showCityListDetail(List<Airport> airports) {
        // For example, airports with codes A1, B2, A1 produce two models, one for A1 and one for
        // B2.
        List<CityViewModel> cityViewModels = cityPickerViewModelFactory
                .getCityViewModel(airports);
        view.setCityList(cityViewModels);
    }
}
