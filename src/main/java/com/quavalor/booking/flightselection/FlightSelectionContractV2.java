/*
 * Pairs the flight-selection screen's view and presenter. The presenter drives a stack of per-trip
 * fragments, the title, a loading spinner and error popups through View, while the view forwards
 * lifecycle, selection, sort and back events to Presenter.
 */
package com.quavalor.booking.flightselection;

import android.support.annotation.StringRes;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.flights.summary.FareCondition;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public interface FlightSelectionContractV2 {
  interface View {

    /**
     * Takes the trip index (also the fragment tag), whether this is the first trip, the fare
     * family code and price of the earlier pick, the recommendation IDs that matched it, and the
     * sort order.
     */
    void addFragment(int tripIndex, boolean isOnwardFlightSelection, String flightInfo,
                     BigDecimal fareFamilyFare, List<Integer> recommendationIds, String
                             currentSorting);

    void updateTitle(@StringRes int stringResId);

    void proceedToTripSummary(List<FlightViewModelV2> selectedFlights,
                              ArrayList<FareCondition> fareConditions);

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void showError();

    void showTripDetails(TripSegment tripSegment, String fragmentTag);

    void showSessionTimeoutErrorPopUp(String errorMessage);
  }

  interface Presenter {
    void onFlightSelectionFragmentCreated();

    /**
     * Must be called before the presenter calls that update the view.
     */
    void setView(View view);

    void onViewCreated(String tripType);

    void onFlightSelected(FlightViewModelV2 flightViewModel);

    void onBackPressed();

    void onViewPaused();

    void onSorted(String sortedBy);
  }
}
