/*
 * Picks a cost breakdown for the screen and shows it. When passengers are known it uses the
 * passenger-specific breakdown, otherwise the one based on passenger counts. It then turns the
 * summary into view models and pushes them to the view in the same call.
 */
package com.quavalor.booking.costbreakdown;

import android.support.annotation.Nullable;

import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.costbreakdown.list.CostBreakdownViewModel;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class CostBreakdownPresenter implements CostBreakdownContract.Presenter {

	private final CostBreakdownViewModelFactory viewModelFactory;
	private final CostBreakdownProvider costBreakdownProvider;

	/**
	 * Stays null until setView is called; onViewCreated before then throws NullPointerException
	 * when it reaches the view.
	 */
	private CostBreakdownContract.View view;

	@Inject
	public CostBreakdownPresenter(CostBreakdownViewModelFactory viewModelFactory, CostBreakdownProvider costBreakdownProvider) {
		this.viewModelFactory = viewModelFactory;
		this.costBreakdownProvider = costBreakdownProvider;
	}

	@Override
	public void setView(CostBreakdownContract.View view) {
		this.view = view;
	}

	@Override
	public void onViewCreated(FareDetailModel fareDetailModel, PassengerCountModel passengerCountModel, @Nullable List<TravellingPassenger> travellingPassengers, @Nullable BigDecimal surcharge, @Nullable SeatSelectedData seatSelectedData) {

		CostBreakdownSummary costBreakdownSummary;
		// An empty list is treated like null. The count-based path ignores surcharge and seat data
		// even when they are present. Example: passengers null and surcharge 10 give
		// getCostBreakdown(fare, counts), and the 10 is not used.
		if (travellingPassengers != null && !travellingPassengers.isEmpty()) {
			costBreakdownSummary = costBreakdownProvider.getCostBreakdownForPassengers(fareDetailModel, travellingPassengers, surcharge, seatSelectedData);
		} else {
			costBreakdownSummary = costBreakdownProvider.getCostBreakdown(fareDetailModel, passengerCountModel);
		}

		final List<CostBreakdownViewModel> viewModels = viewModelFactory.getViewModels(costBreakdownSummary);
		view.showCostBreakdown(viewModels);
	}
}
