/*
 * Defines the two sides of the trip summary screen. View renders the banner and the list, shows
 * spinners and errors, and opens the next screens. Presenter receives lifecycle and click events.
 * setView must be called before any presenter method that reaches the view. onViewResumed carries
 * the flights and fare conditions held by the view, while the other calls work from state the
 * presenter gets elsewhere.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.fareconditions.full.FullFareCondition;
import com.quavalor.msl.flights.summary.FareCondition;

import java.util.List;

public class TripSummaryContractV2 {

    public interface View {
        void showTripSummary(List<TripSummaryListViewModel> tripSummaryListViewModels);
        /**
         * The version without arguments is used when no one is signed in; the version with
         * arguments carries the lead passenger built from the signed-in profile.
         */
        void proceedToPassengerDetails();
        void proceedToPassengerDetails(AdultPassengerModel payerInfo);
        void showLoadingSpinner();
        void hideLoadingSpinner();
        void showError(String error);
        void showGenericError();
        void updateTopBanner(PassengerCountModel passengerCount, FareViewModel fareViewModel);
        void proceedToFullFareConditions(List<FullFareCondition> fullFareConditions);
        void proceedToCostBreakdown(FareDetailModel fareDetailModel, PassengerCountModel passengerCounts);
    }

    public interface Presenter {
        void setView(TripSummaryContractV2.View view);
        void onViewResumed(final List<FlightViewModelV2> selectedFlights, final List<FareCondition> fareConditions);
        void onViewPaused();
        void onAddPassengerButtonClicked(List<FlightViewModelV2> selectedFlights);
        void onFullFareConditionsClicked();
        void onTotalFareClicked();
    }
}
