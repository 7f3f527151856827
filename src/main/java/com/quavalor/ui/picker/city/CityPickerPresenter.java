/*
 * Filters a list of cities for the picker view. setDataList stores the cities, setView stores the
 * target view, and each keyword change pushes a rebuilt list of view models to that view. Both
 * setters must run before any search, because the search reads both fields. Subscriptions are kept
 * together and cleared when the view pauses, and resuming runs the current query again.
 */
package com.quavalor.ui.picker.city;

import com.quavalor.baseui.picker.BasePickerContract;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.checkin.passengerdetails.info.CityDropdownViewModelFactory;
import com.quavalor.saa.usstatecity.SaaUsCity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class CityPickerPresenter implements BasePickerContract.Presenter<SaaUsCity> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<SaaUsCity> cities;
    private BasePickerContract.View view;
    private CityDropdownViewModelFactory cityDropdownViewModelFactory;

    @Inject
    public CityPickerPresenter(CityDropdownViewModelFactory cityDropdownViewModelFactory) {
        this.cityDropdownViewModelFactory = cityDropdownViewModelFactory;
    }

    @Override
    public void setView(BasePickerContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(String queryString) {
        // The current query is applied again, so the shown list matches it.
        onSearchKeywordChanged(queryString);
    }

    @Override
    public void onSearchKeywordChanged(String keyword) {
        // An empty keyword shows every city and passes true to the factory; a non-empty keyword
        // filters the list and passes false.
        if (keyword.length() > 0) {
            // No scheduler is set, so the filtering and the view update run on the calling thread
            // before subscribe returns.
            Disposable disposable = Observable.fromIterable(cities)
                    .filter(city -> searchByStateCityName(city, keyword))
                    .toList()
                    .subscribe(list -> {
                        List<PickerViewModel> cityPickerViewModels
                                = cityDropdownViewModelFactory.getCityPickerViewModels(list, false);
                        view.showPickerList(cityPickerViewModels);
                    });

            compositeDisposable.add(disposable);
        } else {
            List<PickerViewModel> cityPickerViewModels = cityDropdownViewModelFactory.getCityPickerViewModels(cities, true);
            view.showPickerList(cityPickerViewModels);
        }
    }

    private boolean searchByStateCityName(SaaUsCity item, String keyword) {
        // Case-insensitive substring match on the city name only; for example, the keyword "san"
        // matches "San Jose" but not "Los Angeles".
        String searchKeyword = keyword.toLowerCase();
        return item.getCityName().toLowerCase().contains(searchKeyword);
    }

    @Override
    public void onViewPaused() {
        compositeDisposable.clear();
    }

    @Override
    public void setDataList(List<SaaUsCity> dataList) {
        cities = dataList;
    }

}
