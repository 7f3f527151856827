/*
 * Builds the baggage rows from trip data and hands them to the view. setView stores the view, and
 * each onViewResumed asks the view-model factory for a new list and passes it straight to
 * showBaggageInfo. The presenter keeps no other state, so every resume recomputes everything.
 */
package com.quavalor.mytrips.baggagedetails;

import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passengers;

import java.util.List;

import javax.inject.Inject;

public class BaggageDetailsPresenter implements BaggageDetailsContract.Presenter {
    private final BaggageDetailsItemViewModelFactory viewModelFactory;

    /**
     * Must be set through setView before onViewResumed, or that call throws NullPointerException.
     * This class never clears it.
     */
    private BaggageDetailsContract.View view;

    @Inject
    public BaggageDetailsPresenter(final BaggageDetailsItemViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public void setView(BaggageDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(final List<Passengers> passengerList, final List<BagStatus> baggageStatusList,
                              final String airlineCode, final String flightNumber, final String origin, final String destination,
                              final String dateLabel, final String bagTagNumberLabel) {
        List<BaggageDetailsItemViewModel> viewModels = viewModelFactory.generateViewModels(
            passengerList, baggageStatusList, airlineCode, flightNumber, origin, destination,
            dateLabel, bagTagNumberLabel
        );
        view.showBaggageInfo(viewModels);
    }
}
