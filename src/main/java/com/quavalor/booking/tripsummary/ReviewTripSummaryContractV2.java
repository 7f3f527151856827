/*
 * Pairs the trip summary presenter and view interfaces. The view forwards resume, pause and fare
 * conditions link events to the Presenter. The Presenter answers through View calls that fill the
 * list, toggle the spinner, report errors or open the full fare conditions.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;
import com.quavalor.msl.fareconditions.full.FullFareCondition;
import com.quavalor.msl.flights.summary.FareCondition;

import java.util.List;

public class ReviewTripSummaryContractV2 {

    public interface Presenter {
        void onFullFareConditionsClicked();

        void onViewResumed(List<FlightViewModelV2> flights, List<FareCondition> fareConditions);

        void onViewPaused();

        void setView(View view);
    }

    public interface View {
        void showTripSummary(List<TripSummaryListViewModel> viewModels);

        void proceedToFullFareConditions(List<FullFareCondition> fullFareConditions);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showError(String errorDescription);

        void showGenericError();
    }
}
