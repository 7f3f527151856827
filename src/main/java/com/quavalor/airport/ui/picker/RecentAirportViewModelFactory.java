/*
 * Turns the recent airports for a picker into list view models, wrapping each airport in a
 * recent-airport row and putting a localized recent-searches header in front when any rows exist.
 */
package com.quavalor.airport.ui.picker;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quavalor.airport.ui.R;
import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.airport.ui.picker.list.header.AirportPickerHeaderViewModel;
import com.quavalor.airport.ui.picker.list.recentairports.RecentAirportPickerAirportViewModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RecentAirportViewModelFactory {

    private final Context context;
    private final RecentAirportViewModelProvider viewModelProvider;

    @Inject
    public RecentAirportViewModelFactory(Context context,
                                         RecentAirportViewModelProvider viewModelProvider) {
        this.context = context;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * toList waits for the provider stream to complete and emits a single list, so the result
     * carries one emission per completed lookup.
     */
    public Observable<List<AirportPickerListViewModel>> generate(String locale, String type, String originAirportCode) {
        return viewModelProvider.generate(locale, type, originAirportCode)
                .concatMapIterable(airports -> airports)
                .map(RecentAirportPickerAirportViewModel::new)
                .cast(AirportPickerListViewModel.class)
                .toList()
                .map(this::getAirportPickerRecentHeaderViewModels)
                .toObservable();
    }

    @NonNull
    private List<AirportPickerListViewModel> getAirportPickerRecentHeaderViewModels(List<AirportPickerListViewModel> airportRecentViewModels) {
        if (!airportRecentViewModels.isEmpty()) {
            airportRecentViewModels.add(0, new AirportPickerHeaderViewModel(context.getString(R.string.city_list_recent_searches)));
        }
        return airportRecentViewModels;
    }

}
