/*
 * Filters the state list by a search key and pushes the matching view models to the view.
 * setDataList must supply the states and setView the view before any search runs. A non-empty key
 * filters case-insensitively by state name on an Rx stream. An empty key shows the full list,
 * passing true instead of false to the factory. Subscriptions go into a CompositeDisposable that
 * is cleared when the view pauses.
 */
package com.quavalor.ui.picker.state;

import com.quavalor.baseui.picker.BasePickerContract;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.checkin.passengerdetails.info.StateDropdownViewModelFactory;
import com.quavalor.saa.usstatecity.SaaUsStateCity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class StatePickerPresenter implements BasePickerContract.Presenter<SaaUsStateCity> {

    private BasePickerContract.View view;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private StateDropdownViewModelFactory stateDropdownViewModelFactory;
    private List<SaaUsStateCity> stateCities;

    @Inject
    public StatePickerPresenter(StateDropdownViewModelFactory stateDropdownViewModelFactory) {
        this.stateDropdownViewModelFactory = stateDropdownViewModelFactory;
    }

    @Override
    public void setView(BasePickerContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(String searchKey) {
        // The current key is applied again, so the shown list matches it.
        onSearchKeywordChanged(searchKey);
    }

    @Override
    public void onSearchKeywordChanged(String searchKey) {
        if (searchKey.length() > 0) {
            // No scheduler is given, so the filter runs synchronously on the calling thread.
            // toList emits exactly one list, which is empty when nothing matches.
            Disposable disposable = Observable
                    .fromIterable(stateCities)
                    .filter(saaUsStateCity -> searchByStateCityName(saaUsStateCity, searchKey))
                    .toList()
                    .subscribe(saaUsStateCities -> {
                        List<PickerViewModel> stateViewModels = stateDropdownViewModelFactory.getStatePickerViewModels(saaUsStateCities, false);
                        view.showPickerList(stateViewModels);
                    });
            compositeDisposable.add(disposable);
        } else {
            List<PickerViewModel> stateViewModels = stateDropdownViewModelFactory.getStatePickerViewModels(stateCities, true);
            view.showPickerList(stateViewModels);
        }
    }

    private boolean searchByStateCityName(SaaUsStateCity saaUsStateCity, String searchKey) {
        // Substring match on the lowercased name and key. For example, key "new" matches "New
        // York" and "New Mexico". toLowerCase uses the default locale.
        return saaUsStateCity.getStateName().toLowerCase().contains(searchKey.toLowerCase());
    }

    @Override
    public void onViewPaused() {
        compositeDisposable.clear();
    }

    @Override
    public void setDataList(List<SaaUsStateCity> dataList) {
        stateCities = dataList;
    }
}
