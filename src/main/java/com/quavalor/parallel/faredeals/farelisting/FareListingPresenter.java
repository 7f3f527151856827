/*
 * Turns a selected fare-deal group and origin city into row models through the injected
 * FareListingViewModelFactory and hands them to the view in one synchronous call. setView must be
 * called before getFareDeals, because getFareDeals reports straight to the stored view.
 */
package com.quavalor.parallel.faredeals.farelisting;

import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;

import javax.inject.Inject;

public class FareListingPresenter implements FareListingContract.Presenter {

    private FareListingContract.View view;
    private final FareListingViewModelFactory fareListingViewModelFactory;

    @Inject
    public FareListingPresenter(FareListingViewModelFactory fareListingViewModelFactory) {
        this.fareListingViewModelFactory = fareListingViewModelFactory;
    }

    @Override
    public void setView(FareListingContract.View view) {
        this.view = view;
    }

    @Override
    public void getFareDeals(FareDealsItemViewModel fareDealsItemViewModel, String originCityName) {
        // The factory builds the rows on each call, and the activity calls this on every resume.
        view.showFareDeals(fareListingViewModelFactory.generateViewModels(fareDealsItemViewModel, originCityName));
    }
}
