/*
 * Resolves the user's saved airport into an airport search result, with a fixed fallback airport.
 * Each public method reads the current preferences once, looks the saved airport code up under a
 * category, and replaces a not-found result or a lookup error with a result that wraps the
 * fallback airport and reports it as found. Subscribers therefore get an airport even when the
 * lookup fails.
 */
package com.quavalor.support.preferences;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.msl.airport.AirportSearchResult;

import io.reactivex.Observable;

import java.util.Collections;

import javax.inject.Inject;

public class OriginAirportFinder {

    private final SettingsPreferenceProvider settingsPreferenceProvider;
    private final AirportProvider airportProvider;
    /**
     * Code and city name for the fallback airport built by getDefaultAirport.
     */
    private static final String DEFAULT_AIRPORT_CODE = "SIN";
    private static final String DEFAULT_CITY_NAME = "Singapore";

    @Inject
    public OriginAirportFinder(SettingsPreferenceProvider settingsPreferenceProvider, AirportProvider airportProvider) {
        this.settingsPreferenceProvider = settingsPreferenceProvider;
        this.airportProvider = airportProvider;
    }

    /**
     * Same as getAirportByCategory with the category fixed to "BO".
     */
    public Observable<AirportSearchResult> getDefaultAirportByPreference() {
        return settingsPreferenceProvider.getPreferencesStore()
                .toObservable()
                .flatMap(preference ->
                        airportProvider.findByAirportCode("BO", preference.getAirportCode())
                                .flatMap(airportSearchResult -> {
                                    // A not-found result is swapped for the fallback rather than
                                    // passed on, and the swap reports found as true.
                                    if (!airportSearchResult.isFound()) {
                                        return Observable.just(new AirportSearchResult(true, getDefaultAirport()));
                                    } else {
                                        return Observable.just(airportSearchResult);
                                    }
                                })
                                .onErrorResumeNext(Observable.just(new AirportSearchResult(true, getDefaultAirport())))
                );
    }

    public Observable<AirportSearchResult> getAirportByCategory(String category) {
        return settingsPreferenceProvider.getPreferencesStore()
                .toObservable()
                .flatMap(preference ->
                        airportProvider.findByAirportCode(category, preference.getAirportCode())
                                .flatMap(airportSearchResult -> {
                                    if (!airportSearchResult.isFound()) {
                                        return Observable.just(new AirportSearchResult(true, getDefaultAirport()));
                                    } else {
                                        return Observable.just(airportSearchResult);
                                    }
                                })
                                .onErrorResumeNext(Observable.just(new AirportSearchResult(true, getDefaultAirport())))
                );
    }

    /**
     * Builds a new Airport on each call, with empty strings, false flags and an empty list for
     * every field beyond code and city.
     */
    private Airport getDefaultAirport() {
        return new Airport(DEFAULT_AIRPORT_CODE, "", DEFAULT_CITY_NAME, "", "", false, false, Collections.emptyList());
    }
}
