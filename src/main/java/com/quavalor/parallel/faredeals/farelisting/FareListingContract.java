/*
 * Defines the two roles of the fare listing screen: the view asks getFareDeals for a group and an
 * origin city, and the presenter answers through showFareDeals on the view passed to setView.
 */
package com.quavalor.parallel.faredeals.farelisting;

import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;

import java.util.List;

public interface FareListingContract {
    interface Presenter {
        void setView(View view);
        void getFareDeals(FareDealsItemViewModel fareDealsItemViewModel, String originCityName);
    }

    interface View {
        void showFareDeals(List<FareListingViewModel> fareListingViewModels);
    }
}
