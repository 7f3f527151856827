/*
 * Resolves up to three recent airports from the recent-search store into Airport objects. For the
 * origin picker every stored recent airport is a candidate. For any other type, the origin airport
 * is looked up first and the recent airports it excludes as destinations are dropped. The first
 * three candidates are then each looked up by code, unknown codes are discarded, and the remaining
 * airports are collected into one list.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.msl.airport.AirportSearchResult;
import com.quavalor.recentsearch.RecentAirportStore;
import com.quavalor.recentsearch.entity.RecentAirport;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecentAirportViewModelProvider {

    private final RecentAirportStore recentAirportStore;
    private final AirportProvider airportProvider;

    @Inject
    public RecentAirportViewModelProvider(RecentAirportStore recentAirportStore,
                                          AirportProvider airportProvider) {
        this.recentAirportStore = recentAirportStore;
        this.airportProvider = airportProvider;
    }

    public Observable<List<Airport>> generate(String locale, String type, String originAirportCode) {
        Observable<List<RecentAirport>> recentAirports = recentAirportStore.getRecentAirports();
        Observable<RecentAirport> observable;

        // Only the exact value origin skips the exclusion step; every other type is treated as a
        // destination picker.
        if (type.equals("origin")) {
            observable = recentAirports.concatMapIterable(airports -> airports);
        } else {
            observable = getAirportResultObservable(locale, originAirportCode, recentAirports)
                    .map(airportRecentResult -> isExcludedDestination(airportRecentResult.searchResult, airportRecentResult.airports))
                    .concatMapIterable(airports -> airports);
        }

        // take(3) limits candidates before lookup, so an unknown code among them shortens the
        // result rather than pulling in a fourth. For stored codes A, B, C, D with B excluded, A,
        // C and D are looked up, and if C is not found the list is A, D.
        return observable.take(3)
                .concatMap(recentAirport -> getByAirportCode(locale, recentAirport.getAirportCode()))
                .map(AirportSearchResult::getAirport)
                .toList()
                .toObservable();
    }

    /**
     * combineLatest needs an emission from both sides; when the origin code is not found, the
     * lookup emits nothing, so no candidates pass.
     */
    private Observable<AirportRecentResult> getAirportResultObservable(String locale, String originAirportCode, Observable<List<RecentAirport>> observable) {
        return Observable.combineLatest(
                getByAirportCode(locale, originAirportCode),
                observable,
                AirportRecentResult::new);
    }

    /**
     * Drops not-found results so callers can read getAirport without checking isFound.
     */
    private Observable<AirportSearchResult> getByAirportCode(String locale, String airportCode) {
        return airportProvider
                .findByAirportCode(locale, airportCode)
                .filter(AirportSearchResult::isFound);
    }

    // Keeps only the recent airports that the origin does not exclude as destinations
    private List<RecentAirport> isExcludedDestination(AirportSearchResult airportSearchResult, List<RecentAirport> airports) {
        List<RecentAirport> originAirport = new ArrayList<>();

        for (RecentAirport recentAirport : airports) {
            if (!airportSearchResult.getAirport().getExcludedDestinations().contains(recentAirport.getAirportCode())) {
                originAirport.add(recentAirport);
            }
        }

        return originAirport;
    }

    /**
     * Pairs the origin lookup with the stored recent airports for one combineLatest emission.
     */
    class AirportRecentResult {

        private final AirportSearchResult searchResult;
        private final List<RecentAirport> airports;

        AirportRecentResult(AirportSearchResult searchResult, List<RecentAirport> airports) {
            this.searchResult = searchResult;
            this.airports = airports;
        }
    }
}
