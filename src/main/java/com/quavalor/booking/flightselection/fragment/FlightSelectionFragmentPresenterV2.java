/*
 * Presents the flight list and fare family strip for one trip segment. The view and trip segment
 * must be set before onViewCreated. onViewCreated shows origin and destination, builds the fare
 * family and flight view models through onFareFamilySelected, and scrolls to the selected family.
 * Sort keys from setupFilter and fare family picks both end in showSortedFlights, which reorders
 * the current flight models by the current key. The sort and fare condition subscriptions share
 * one CompositeDisposable, which onPause clears.
 */
package com.quavalor.booking.flightselection.fragment;

import com.quavalor.booking.flightselection.SortingFilter;
import com.quavalor.booking.showflights.FareFamilyViewModelV2Provider;
import com.quavalor.booking.showflights.FlightCardSorterV2;
import com.quavalor.booking.showflights.FlightViewModelsV2Factory;
import com.quavalor.booking.showflights.RecommendedFareFamilyFinder;
import com.quavalor.booking.showflights.comparefare.FareConditionRequestParamHelperV2;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flights.support.FareFamilyCode;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.fareconditions.FareConditionsRequest;
import com.quavalor.msl.fareconditions.FareConditionsService;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FlightSelectionFragmentPresenterV2 implements FlightSelectionFragmentContractV2.Presenter {
  private FlightSelectionFragmentContractV2.View view;
  private TripSegment tripSegment;
  private List<FlightViewModelV2> flightViewModels;
  /**
   * Starts empty, so onCompareFareTypeClicked does nothing until fare families have been built.
   */
  private List<FareFamilyViewModelV2> fareFamilyViewModels = Collections.emptyList();

  private final FlightViewModelsV2Factory flightViewModelsV2Factory;
  private final FareFamilyViewModelV2Provider fareFamilyViewModelV2Provider;
  private final FlightCardSorterV2 flightCardSorterV2;
  private final CompositeDisposable compositeDisposable;
  private final FareConditionRequestParamHelperV2 fareConditionRequestParamHelperV2;
  private RecommendedFareFamilyFinder recommendedFareFamilyFinder;
  private FareConditionsService fareConditionsService;
  /**
   * Read when building flights for already selected flight ids. When false, the total fare bar is
   * also shown.
   */
  private boolean isDeparture = true;

  /**
   * The default order until onViewCreated or the filter stream supplies another key.
   */
  private String sortingFilter = SortingFilter.DEPARTURE_TIME;

  @Inject
  public FlightSelectionFragmentPresenterV2(
      FlightViewModelsV2Factory flightViewModelsV2Factory,
      FareFamilyViewModelV2Provider fareFamilyViewModelV2Provider,
      FlightCardSorterV2 flightCardSorterV2,
      CompositeDisposable compositeDisposable,
      RecommendedFareFamilyFinder recommendedFareFamilyFinder,
      FareConditionRequestParamHelperV2 fareConditionRequestParamHelperV2,
      FareConditionsService fareConditionsService) {

    this.flightViewModelsV2Factory = flightViewModelsV2Factory;
    this.fareFamilyViewModelV2Provider = fareFamilyViewModelV2Provider;
    this.flightCardSorterV2 = flightCardSorterV2;
    this.compositeDisposable = compositeDisposable;
    this.recommendedFareFamilyFinder = recommendedFareFamilyFinder;
    this.fareConditionRequestParamHelperV2 = fareConditionRequestParamHelperV2;
    this.fareConditionsService = fareConditionsService;
  }

  @Override
  public void setView(FlightSelectionFragmentContractV2.View view) {
    this.view = view;
  }

  @Override
  public void setTripSegment(TripSegment tripSegment) {
    this.tripSegment = tripSegment;
  }

  @Override
  public void setupFilter(Observable<String> sortingFilter) {
    // Each emitted key replaces the current one and re-sorts the existing flight models.
    // flightViewModels must therefore already be built by onFareFamilySelected before the first
    // emission.
    Disposable disposable = sortingFilter.subscribe(sort -> {

      this.sortingFilter = sort;
      showSortedFlights();

    });

    // Kept in the shared container, so onPause disposes it. After a pause, sort keys stop arriving
    // until setupFilter is called again.
    compositeDisposable.add(disposable);
  }

  @Override
  public void onCompareFareTypeClicked() {
    if (!fareFamilyViewModels.isEmpty()) {
      // The family is captured now, so the code sent to the comparison screen is the one selected
      // at click time.
      FareFamilyViewModelV2 selectedFareFamily = fareFamilyViewModels.get(getSelectedFareFamilyPosition());
      FareConditionsRequest fareConditionsRequestV2 = fareConditionRequestParamHelperV2.getFareConditionRequestParams(tripSegment);
      // The spinner shows on subscribe and hides through doFinally, on success and on error alike.
      // An error only calls showError.
      Disposable fareConditionsSubscription = fareConditionsService.getFareConditions(fareConditionsRequestV2)
          .doOnSubscribe(disposable -> view.showLoadingSpinner())
          .doFinally(() -> view.hideLoadingSpinner())
          .subscribe(response -> {
            view.proceedToCompareFareTypes(response, tripSegment.getOrigin().getCityName(), tripSegment.getDestination().getCityName(), selectedFareFamily.getFareFamilyCode());
          }, throwable -> {
            view.showError();
          });
      compositeDisposable.add(fareConditionsSubscription);
    }
  }

  @Override
  public void onViewCreated(boolean isDeparture, String sortingFilter, @FareFamilyCode String selectedFareFamilyCode, BigDecimal selectedFlightFare, List<Integer> selectedFlightIds) {
    this.isDeparture = isDeparture;
    // A null key keeps the previous order, which is DEPARTURE_TIME on first creation.
    if(sortingFilter != null) {
      this.sortingFilter = sortingFilter;
    }
    view.showOdInformation(tripSegment.getOrigin().getCityName(), tripSegment.getDestination().getCityName());
    onFareFamilySelected(selectedFareFamilyCode, selectedFlightFare, selectedFlightIds);
    // Runs after onFareFamilySelected, so the position reflects the newly built fare family
    // models. If no family is selected it scrolls to 0.
    view.scrollToAdapterPosition(getSelectedFareFamilyPosition());
  }

  @Override
  public void onPause() {
    // clear disposes any pending fare condition call and the sort subscription, but the container
    // still accepts new subscriptions.
    compositeDisposable.clear();
  }

  @Override
  public void onFareFamilySelected(@FareFamilyCode String selectedFareFamily, BigDecimal selectedFlightFare, List<Integer> selectedFlightIds) {
    // Fare families are rebuilt first, using the code as given (possibly null), because the
    // fallbacks below read fareFamilyViewModels. An empty result makes get(0) throw.
    showFareFamilies(tripSegment, selectedFareFamily, selectedFlightFare, selectedFlightIds);
    if(selectedFareFamily == null) {
      selectedFareFamily = fareFamilyViewModels.get(0).getFareFamilyCode();
    }

    // With no flight ids yet, flights are built from the segment and family alone. Otherwise the
    // earlier picks and fare also go to the factory, and selectedFlightIds must be non-null.
    if(selectedFlightIds.size() == 0) {
      flightViewModels = flightViewModelsV2Factory.create(tripSegment, selectedFareFamily);
    } else {
      String fareFamily;

      // If the chosen family is not a recommended one for the already selected flights, the first
      // fare family view model's code is used instead.
      if(!recommendedFareFamilyFinder.isRecommendedFareFamily(selectedFareFamily, tripSegment.getFareFamilies(), selectedFlightIds)) {
        fareFamily = fareFamilyViewModels.get(0).getFareFamilyCode();
      } else {
        fareFamily = selectedFareFamily;
      }

      flightViewModels = flightViewModelsV2Factory.create(isDeparture, tripSegment, fareFamily, selectedFlightFare, selectedFlightIds);
    }

    showSortedFlights();

    if(!isDeparture) {
      // Only the non-departure leg shows the bar. It uses the first flight's currency and the fare
      // as given, so selectedFlightFare must be non-null and the flight list non-empty.
      view.showTotalFareBar(flightViewModels.get(0).getPriceInfo().getCurrency(), selectedFlightFare.toPlainString());
    }
  }

  private void showFareFamilies(TripSegment tripSegment, String selectedFareFamily, BigDecimal selectedFlightFare, List<Integer> selectedFlightIds) {
    List<TripSegment.FareFamily> fareFamilies = tripSegment.getFareFamilies();
    // The result replaces the stored models, which position lookups and the null-code fallback
    // later read.
    fareFamilyViewModels = fareFamilyViewModelV2Provider.getFareFamilyViewModels(fareFamilies, selectedFareFamily,  tripSegment.getCurrency().getPrecision(), selectedFlightFare, selectedFlightIds);
    view.showFareFamilies(fareFamilyViewModels);
  }

  /**
   * Returns the index of the first model flagged selected, or 0 if none is. For example, flags
   * false, true, true give 1.
   */
  private int getSelectedFareFamilyPosition() {
    for (int i = 0; i < fareFamilyViewModels.size(); i++) {
      if (fareFamilyViewModels.get(i).isSelected()) {
        return i;
      }
    }

    return 0;
  }

  private void showSortedFlights() {
    // Sorts whatever flightViewModels currently holds. After the list is shown, the view is told
    // which key was applied.
    List<FlightViewModelV2> sortedFlights = flightCardSorterV2.getSortedFlights(flightViewModels, sortingFilter);
    view.showFlights(sortedFlights);
    view.onSortedFilter(sortingFilter);
  }
}
