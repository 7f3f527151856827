/*
 * Drives the airport picker list: it loads the airport list, re-sorts it for a three-letter
 * keyword, and filters it by keyword. For a destination picker it also drops the origin's excluded
 * destinations. It then pairs the result with the recent-airport section and pushes the combined
 * view models to the view. The setters store the view, origin code, picker type and airport list
 * that every later query reads, so they must run before onViewResumed or onSearchKeywordChanged.
 * One search subscription is tracked in searchDisposable and held in compositeDisposable, which
 * onViewPaused clears.
 */
package com.quavalor.airport.ui.picker;

import android.support.annotation.NonNull;

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.msl.airport.AirportSearchResult;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AirportPickerPresenter implements AirportPickerContract.Presenter {

    private final AirportProvider airportProvider;
    private final AirportPickerViewModelFactory airportViewModelFactory;
    private final AirportInfoKeywordMatcher airportInfoKeywordMatcher;
    private final AirportSortingTransformer airportSortingTransformer;
    private final AirportListProvider airportListProvider;
    private final RecentAirportViewModelFactory recentAirportViewModelFactory;

    /**
     * Container for the search subscriptions, so pausing can dispose them in one call.
     */
    private final CompositeDisposable compositeDisposable;

    private AirportPickerContract.View view;
    private String originAirportCode;
    private String type;
    private List<Airport> airportList;
    /**
     * Subscription of the latest query, kept so the next query can remove and dispose it.
     */
    private Disposable searchDisposable;

    @Inject
    public AirportPickerPresenter(AirportProvider airportProvider,
                                  AirportPickerViewModelFactory airportViewModelFactory,
                                  AirportInfoKeywordMatcher airportInfoKeywordMatcher,
                                  AirportSortingTransformer airportSortingTransformer,
                                  AirportListProvider airportListProvider,
                                  RecentAirportViewModelFactory recentAirportViewModelFactory,
                                  CompositeDisposable compositeDisposable) {

        this.airportProvider = airportProvider;
        this.airportViewModelFactory = airportViewModelFactory;
        this.airportInfoKeywordMatcher = airportInfoKeywordMatcher;
        this.airportSortingTransformer = airportSortingTransformer;
        this.airportListProvider = airportListProvider;
        this.recentAirportViewModelFactory = recentAirportViewModelFactory;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(AirportPickerContract.View view) {
        this.view = view;
    }

    @Override
    public void setOriginAirportCode(String originAirportCode) {
        this.originAirportCode = originAirportCode;
    }

    @Override
    public void setPickerType(String type) {
        this.type = type;
    }

    @Override
    public void setAirportList(List<Airport> airportList) {
        this.airportList = airportList;
    }

    @Override
    public void onViewResumed(String locale, String keyword) {
        updateViewWithFilter(locale, keyword);
    }

    @Override
    public void onViewPaused() {
        // clear disposes every held subscription but leaves the container usable for the next
        // resume.
        compositeDisposable.clear();
    }

    @Override
    public void onSearchKeywordChanged(String locale, String keyword) {
        // Each keyword change adds a new subscription. The subscription for the previous keyword
        // is removed from compositeDisposable and disposed first.
        updateViewWithFilter(locale, keyword);
    }

    /**
     * Builds and subscribes one full query; keyword must be non-null and type must already be set,
     * because both are dereferenced directly.
     */
    private void updateViewWithFilter(String locale, String keyword) {

        // A three-letter keyword may be an airport code, so the list is re-sorted for it
        Observable<Airport> source = airportListProvider.getAirportList(locale, type, airportList)
                .map(airports ->
                        keyword.length() == 3 ? airportSortingTransformer.transformer(keyword, airports) : airports
                )
                .flatMapIterable(airports -> airports);

        // An empty keyword skips filtering, so every airport from the provider is passed on.
        if (keyword.length() > 0) {
            source = source.filter(airport -> airportInfoKeywordMatcher.searchKeyword(keyword, airport));
        }

        // Any other type keeps the list as it is; for destination, the origin is looked up so its
        // exclusions can be applied.
        if (type.equals("destination")) {
            source = getDestinationAirportsWithExclusionsObservable(
                    airportProvider.findAirport(locale, originAirportCode),
                    source);
        }

        // Captured as a final local so the lambda below can read it; an empty keyword selects the
        // headed layout with the recent section.
        final boolean isEmptyKeyword = keyword.length() <= 0;


        // combineLatest emits only after both sides have emitted. The airport side emits a single
        // list once the filtered stream completes, and each later recent-airport emission rebuilds
        // the view models with that same list.
        Disposable disposable = Observable.combineLatest(
                recentAirportViewModelFactory.generate(locale, type, originAirportCode),
                source.toList().toObservable(),
                AirportRecentResult::new
        ).map(airportRecentResult -> getAirportPickerListViewModels(isEmptyKeyword, airportRecentResult))
                .subscribe(
                        viewModelList -> view.updateAirports(viewModelList),
                        error -> view.showError(error.getMessage())
                );

        // CompositeDisposable.remove also disposes the earlier query, so results for a stale
        // keyword stop reaching the view.
        if (searchDisposable != null) {
            compositeDisposable.remove(searchDisposable);
        }
        searchDisposable = disposable;
        compositeDisposable.add(disposable);
    }

    @NonNull
    private List<AirportPickerListViewModel> getAirportPickerListViewModels(boolean isEmptyKeyword, AirportRecentResult airportRecentResult) {
        List<AirportPickerListViewModel> airportPickerListViewModels = new ArrayList<>();
        if (isEmptyKeyword) {
            airportPickerListViewModels.addAll(airportRecentResult.recentAirport);
            airportPickerListViewModels.addAll(airportViewModelFactory.generateViewModelsWithHeaders(airportRecentResult.airport));
        } else {
            airportPickerListViewModels.addAll(airportViewModelFactory.generateViewModels(airportRecentResult.airport));
        }
        return airportPickerListViewModels;
    }

    /**
     * If the origin is not found, the stream is returned unfiltered. Otherwise Observable.just
     * emits the origin once and combineLatest pairs it with every airport, so each destination is
     * checked against that one origin. For example, an origin whose excluded destinations contain
     * ABC drops the airport with code ABC.
     */
    private Observable<Airport> getDestinationAirportsWithExclusionsObservable(Observable<AirportSearchResult> airportSearchResultObservable,
                                                                               Observable<Airport> airportObservable) {
        return airportSearchResultObservable.flatMap(airportSearchResult -> {
            if (!airportSearchResult.isFound()) {
                return airportObservable;
            }
            return Observable.combineLatest(
                    Observable.just(airportSearchResult.getAirport()),
                    airportObservable,
                    AirportOdPair::new)
                    .filter(airportOdPair -> !isExcludedAirport(airportOdPair.origin, airportOdPair.destination))
                    .map(airportOdPair -> airportOdPair.destination);

        });
    }

    private boolean isExcludedAirport(Airport origin, Airport destination) {
        return origin.getExcludedDestinations().contains(destination.getAirportCode());
    }

    /**
     * Pairs the recent-airport view models with the filtered airport list for one combineLatest
     * emission.
     */
    class AirportRecentResult {
        private final List<AirportPickerListViewModel> recentAirport;
        private final List<Airport> airport;

        AirportRecentResult(List<AirportPickerListViewModel> recentAirportList, List<Airport> airport) {
            this.recentAirport = recentAirportList;
            this.airport = airport;
        }
    }

    /**
     * Origin and candidate destination carried together through the exclusion filter.
     */
    private static class AirportOdPair {
        private final Airport origin;
        private final Airport destination;

        private AirportOdPair(Airport origin, Airport destination) {
            this.origin = origin;
            this.destination = destination;
        }
    }
}
