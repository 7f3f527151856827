/*
 * Defines the two sides of the V2 flight selection screen. The Presenter takes lifecycle calls,
 * sort changes and fare family picks, and it drives the View. The View renders flights, fare
 * families, origin and destination, the total fare bar, loading state and errors, and it moves on
 * to fare comparison. setView and setTripSegment supply the state that the other Presenter calls
 * read.
 */
package com.quavalor.booking.flightselection.fragment;

import android.support.annotation.StringRes;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flights.support.FareFamilyCode;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.fareconditions.FareConditionsResponse;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

public class FlightSelectionFragmentContractV2 {
  public interface Presenter {
    void setTripSegment(TripSegment tripSegment);
    void setupFilter(Observable<String> sortingFilter);
    void onPause();
    /**
     * sortingFilter may be null to keep the presenter's current order. selectedFareFamilyCode may
     * be null to fall back to the first fare family.
     */
    void onViewCreated(boolean isDeparture, String sortingFilter, @FareFamilyCode String selectedFareFamilyCode, BigDecimal selectedFlightFare, List<Integer> selectedFlightIds);
    void onCompareFareTypeClicked();
    void setView(View view);
    void onFareFamilySelected(@FareFamilyCode String selectedFareFamily, BigDecimal selectedFlightFLow, List<Integer> selectedFlightIds);
  }

  public interface View {
    void scrollToAdapterPosition(int adapterPosition);
    void showFlights(List<FlightViewModelV2> flights);
    void showFareFamilies(List<FareFamilyViewModelV2> fareFamilies);
    void showOdInformation(String origin, String destination);
    void proceedToCompareFareTypes(FareConditionsResponse response, String origin, String destination, String fareFamilyCode);
    void showLoadingSpinner();
    void hideLoadingSpinner();
    void showError();
    /**
     * Receives the sort key that was just applied, after the sorted flights have been shown.
     */
    void onSortedFilter(String sortingOption);
    void setTitle(@StringRes int titleResId);
    void showTotalFareBar(String currencyCode, String totalFarePerPax);
  }
}
