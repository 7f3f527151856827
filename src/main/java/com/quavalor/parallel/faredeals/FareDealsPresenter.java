/*
 * Loads fare deals for an origin airport and drives the fare-deals view. setupFareDeals finds a
 * default origin, shows it and requests its deals, while getFareDeals requests deals for an
 * airport the user chose. Both paths feed handleResponse, which keeps the resulting view models
 * for later filtering. Subscriptions go into a shared CompositeDisposable that is cleared when the
 * view pauses or is destroyed. setView must be called before any request.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.faredeals.Destination;
import com.quavalor.faredeals.FareDealsResponse;
import com.quavalor.faredeals.FareDealsService;
import com.quavalor.msl.airport.Airport;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.support.preferences.OriginAirportFinder;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FareDealsPresenter implements FareDealsContract.Presenter {

  private final FareDealsListViewModelFactory viewModelFactory;
  private final FareDealsService fareDealsService;
  private final OriginAirportFinder originAirportFinder;
  /**
   * Cleared rather than disposed on pause and destroy, so it can still accept new subscriptions
   * when the view comes back.
   */
  private final CompositeDisposable compositeDisposable;
  private final SettingsPreferenceProvider settingsPreferenceProvider;

  /**
   * Holds the full, unfiltered result of the last non-empty response. Filtering reads from it but
   * never replaces it.
   */
  private List<FareDealsListViewModel> fareDealsListViewModels = new ArrayList<>();
  private FareDealsContract.View view;

  @Inject
  public FareDealsPresenter(FareDealsListViewModelFactory viewModelFactory,
                            FareDealsService fareDealsService,
                            OriginAirportFinder originAirportFinder,
                            SettingsPreferenceProvider settingsPreferenceProvider,
                            CompositeDisposable compositeDisposable) {
    this.viewModelFactory = viewModelFactory;
    this.fareDealsService = fareDealsService;
    this.originAirportFinder = originAirportFinder;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.compositeDisposable = compositeDisposable;
  }

  @Override
  public void setView(FareDealsContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewPaused() {
    compositeDisposable.clear();
  }

  @Override
  public void onViewDestroyed() {
    compositeDisposable.clear();
  }

  @Override
  public void getFareDeals(String airportCode) {
    Disposable disposable = fareDealsService.getFareDeals(airportCode, getLocale())
                                            .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                                            .doOnTerminate(() -> view.hideLoadingSpinner())
                                            .subscribe(this::handleResponse,
                                                       error -> view.showError(error.getMessage()));
    compositeDisposable.add(disposable);
  }

  @Override
  public void filterFareDealsByDestination(String destination) {
    // Compares against the exact label text, so only that string shows the stored list unchanged.
    if (destination.equals("All Destinations")) {
      view.showFareDeals(fareDealsListViewModels);
    }
    else {
      // Every filter starts from the full stored list, so switching from one destination to
      // another never narrows an already filtered result.
      List<FareDealsListViewModel> filteredFareDeals =
          viewModelFactory.filterByDestination(destination, fareDealsListViewModels);

      view.showFareDeals(filteredFareDeals);
    }
  }

  @Override
  public void setupFareDeals() {
    Disposable disposable = originAirportFinder.getAirportByCategory("FD")
                                               .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                                               .flatMap(airportSearchResult -> {
                                                 view.showDefaultOrigin(airportSearchResult.getAirport());
                                                 return fareDealsService.getFareDeals(airportSearchResult.getAirport().getAirportCode(), getLocale());
                                               })
                                               .doFinally(() -> view.hideLoadingSpinner())
                                               .subscribe(this::handleResponse,
                                                          error -> view.showError(error.getMessage()));

    compositeDisposable.add(disposable);
  }

  private void handleResponse(FareDealsResponse fareDealsResponse) {
    // Each response starts by resetting the destination picker, so an earlier destination choice
    // does not carry over.
    view.resetDestination();

    ArrayList<Airport> airports = getAirportList(fareDealsResponse.getDestinations());
    view.setAirportList(airports);

    // With no groups, the stored list is emptied, so a later filter call works on an empty list
    // instead of the previous deals.
    if (fareDealsResponse.getFareDealGroups().size() == 0) {
      view.setEmptyState();
      fareDealsListViewModels.clear();
    }
    else {
      fareDealsListViewModels = viewModelFactory.generateViewModels(fareDealsResponse);
      view.hideEmptyState();
      view.showFareDeals(fareDealsListViewModels);
    }
  }

  /**
   * Builds one Airport per destination in response order. It copies the code, airport, city and
   * country names and fills the other constructor arguments with fixed values.
   */
  private ArrayList<Airport> getAirportList(List<Destination> destinations) {
    ArrayList<Airport> airportList = new ArrayList<>();
    for (Destination destination:destinations) {
      airportList.add(new Airport(
          destination.getAirportCode(),
          destination.getAirportName(),
          destination.getCityName(),
          destination.getCountryName(),
          "",
          false,
          true,
          Collections.emptyList()));
    }
    return airportList;
  }

  private String getLocale() {
    return settingsPreferenceProvider.getLocale();
  }
}
