/*
 * Contract for the persisted user settings. It offers a reactive read of the whole Preferences, a
 * bulk write, field-level updates and plain getters, which the interceptors, the locale setup and
 * the settings provider use.
 */
package com.quavalor.support.preferences;

import io.reactivex.Single;

public interface SettingsPreferencesStore {
    Single<PreferencesResult> getPreferencesStoreResult();

    void setPreferenceStore(Preferences preferencesStore);

    void updateCityName(String cityName, String airportCode);

    void updateLocationName(String locationName);

    void updateLocale(String locale, String countryCode);

    String getAirportCode();

    String getLocale();

    void setDefaultLocale();

    void clear();

    String getCountryCode();
}
