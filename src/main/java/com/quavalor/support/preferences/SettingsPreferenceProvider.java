/*
 * Coordinates user settings between the local settings store, the airport lookup and the remote
 * settings service. Reads unwrap the store's result into Preferences. updatePreferenceStore
 * derives location, city and airport from a locale's country and writes new Preferences back. The
 * two-argument updateLocale stores a locale and then refreshes location and city from the matching
 * origin airport. updateLocaleMsl and the no-argument updateLocale push country, airport and
 * locale to the remote service and report success as a boolean.
 */
package com.quavalor.support.preferences;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.mslsettingspreference.MslSettingsPreferencesService;
import com.quavalor.mslsettingspreference.SettingsPreferencesRequest;
import com.quavalor.saa.locale.SaaLocale;
import com.quavalor.saa.locale.SaaSupportLocale;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

public class SettingsPreferenceProvider {

    private final SettingsPreferencesStore settingsPreferencesStore;
    private final AirportProvider airportProvider;
    private final MslSettingsPreferencesService mslSettingsPreferencesService;

    @Inject
    public SettingsPreferenceProvider(
        SettingsPreferencesStore settingsPreferencesStore,
        AirportProvider airportProvider,
        MslSettingsPreferencesService mslSettingsPreferencesService
    ) {
        this.settingsPreferencesStore = settingsPreferencesStore;
        this.airportProvider = airportProvider;
        this.mslSettingsPreferencesService = mslSettingsPreferencesService;
    }

    /**
     * Casts the store result to PreferencesResult.Success; any other result type makes the cast
     * throw, and the Single ends in that error.
     */
    public Single<Preferences> getPreferencesStore() {
        return settingsPreferencesStore.getPreferencesStoreResult()
                .map(result -> ((PreferencesResult.Success) result).getPreferences());
    }

    public Observable<Preferences> updatePreferenceStore(SaaLocale locale) {
        // When several airports come back for the country, only the first is used.
        return airportProvider.findAirportByCountryCode("BO", locale.getCountryCode())
                .flatMap(airport -> {
                    if (airport.size() > 0) {
                        return updatePreference(
                            locale,
                            airport.get(0).getCountryName(),
                            airport.get(0).getCityName(),
                            airport.get(0).getAirportCode()
                        );
                    }
                    // No airport found: use the country name from the SAA locale and an empty city name
                    return updatePreference(
                        locale,
                        locale.getCountryName(),
                        "",
                        null
                    );
                });
    }

    public void updateCityName(String cityName, String airportCode) {
        settingsPreferencesStore.updateCityName(cityName, airportCode);
    }

    /**
     * The locale is stored as soon as this method runs, before subscription; the airport refresh
     * runs only when the returned Observable is subscribed.
     */
    public Observable<Boolean> updateLocale(String locale, String countryCode) {
        settingsPreferencesStore.updateLocale(locale, countryCode);
        return airportProvider.getOriginAirportsByCategory("BO").flatMap(airport -> {
            for (Airport item : airport) {
                // Each origin airport is matched against the stored airport code, and a match
                // copies its country and city names into the store; with no match the names stay
                // unchanged and true is still emitted.
                if (settingsPreferencesStore.getAirportCode().equals(item.getAirportCode())) {
                    settingsPreferencesStore.updateLocationName(item.getCountryName());
                    settingsPreferencesStore.updateCityName(item.getCityName(), item.getAirportCode());
                }
            }
            return Observable.just(true);
        });
    }

    /**
     * Sends the stored country code and airport code with the given locale in place of the stored
     * one.
     */
    public Single<Boolean> updateLocaleMsl(String mslLocale) {
        return updateLocale(
                settingsPreferencesStore.getCountryCode(),
                settingsPreferencesStore.getAirportCode(),
                mslLocale
        ).firstOrError();
    }

    public Single<Boolean> updateLocale() {
        return updateLocale(
                settingsPreferencesStore.getCountryCode(),
                settingsPreferencesStore.getAirportCode(),
                settingsPreferencesStore.getLocale()
        ).firstOrError();
    }

    /**
     * A service error becomes false instead of an error, so the public wrappers see only true or
     * false.
     */
    private Observable<Boolean> updateLocale(String countryCode, String airportCode, String mslLocale) {
        SettingsPreferencesRequest request = new SettingsPreferencesRequest(countryCode, airportCode, mslLocale);
        return mslSettingsPreferencesService.updateLocale(request)
                .toSingleDefault(true)
                .onErrorReturnItem(false)
                .toObservable();
    }

    public String getLocale() {
        return settingsPreferencesStore.getLocale();
    }

    public void setDefaultLocale() {
        settingsPreferencesStore.setDefaultLocale();
    }

    /**
     * Reads the current preferences, replaces them with ones built for the new locale, writes
     * them, then reads the store again, so the emitted Preferences are what the store returns
     * after the write.
     */
    private Observable<Preferences> updatePreference(SaaLocale saaLocale, String locationName, String cityName, String airportCode) {
        return getPreferencesStoreResult()
                .map(preferences -> getPreferencesByLocale(saaLocale, locationName, cityName, airportCode, preferences))
                .map(settingsPreferences -> {
                    settingsPreferencesStore.setPreferenceStore(settingsPreferences);
                    return true;
                })
                .flatMap(settingsPreferences -> getPreferencesStoreResult())
                .toObservable();
    }

    private Single<Preferences> getPreferencesStoreResult() {
        return settingsPreferencesStore.getPreferencesStoreResult()
                .map(result -> ((PreferencesResult.Success) result).getPreferences());
    }

    private Preferences getPreferencesByLocale(
        SaaLocale saaLocale,
        String locationName,
        String cityName,
        String airportCode,
        Preferences preferences
    ) {
        String currentDisplayName = null;
        String currentLocale = null;
        // Keeps the current locale only if saaLocale supports it: current "en_GB" with supported
        // "en_GB" and "zh_CN" keeps "en_GB" and its display name, while no match leaves both null.
        // If several entries match, the last one wins.
        for (SaaSupportLocale item : saaLocale.getSupportLocale()) {
            if (item.getLocale().equals(preferences.getLocale())) {
                currentDisplayName = item.getDisplayName();
                currentLocale = item.getLocale();
            }
        }
        return new Preferences(
                locationName,
                saaLocale.getCountryCode(),
                cityName,
                currentLocale,
                currentDisplayName,
                airportCode
        );
    }
}
