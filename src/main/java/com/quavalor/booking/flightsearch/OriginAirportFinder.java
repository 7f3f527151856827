/*
 * Resolves the user's default origin airport as an Rx stream. It reads the saved preferences,
 * looks up the stored airport code through the airport provider, and substitutes a locally built
 * fallback airport when the lookup finds nothing or fails.
 */
package com.quavalor.booking.flightsearch;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.msl.airport.AirportSearchResult;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import io.reactivex.Observable;

import java.util.Collections;

import javax.inject.Inject;

public class OriginAirportFinder {
    private static final String DEFAULT_AIRPORT_CODE = "SIN";
    private static final String DEFAULT_CITY_NAME = "Singapore";

    private final SettingsPreferenceProvider settingsPreferenceProvider;
    private final AirportProvider airportProvider;

    @Inject
    public OriginAirportFinder(SettingsPreferenceProvider settingsPreferenceProvider, AirportProvider airportProvider) {
        this.settingsPreferenceProvider = settingsPreferenceProvider;
        this.airportProvider = airportProvider;
    }

    /**
     * Emits one result for each preferences emission. onErrorResumeNext sits on the inner lookup
     * chain, so a lookup error turns into the fallback, while an error from the preference store
     * itself still reaches the subscriber.
     */
    Observable<AirportSearchResult> getDefaultAirportByPreference() {
        return settingsPreferenceProvider.getPreferencesStore()
                .toObservable()
                .flatMap(preferences -> airportProvider.findByAirportCode("BO", preferences.getAirportCode())
                        .flatMap(result -> {
                            // A not-found result is replaced, and the replacement is flagged
                            // found=true, so downstream code sees the fallback as a match.
                            if (!result.isFound()) {
                                AirportSearchResult defaultAirport = new AirportSearchResult(true, getDefaultAirport());

                                return Observable.just(defaultAirport);
                            }

                            return Observable.just(result);
                        })
                        .onErrorResumeNext(Observable.just(new AirportSearchResult(true, getDefaultAirport()))));
    }

    /**
     * Only the code and city are filled; the other strings are empty, both flags are false and the
     * list is empty.
     */
    private Airport getDefaultAirport() {
        return new Airport(DEFAULT_AIRPORT_CODE, "", DEFAULT_CITY_NAME, "", "", false, false, Collections.emptyList());
    }
}
