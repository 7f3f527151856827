package com.quavalor.moremenu.settings;

import com.quavalor.support.preferences.Preferences;
import com.quavalor.support.preferences.PreferencesResult;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import io.reactivex.Single;

/**
 * Settings preferences kept in SharedPreferences. Until the user picks a location the defaults
 * are Singapore, its airport SIN and English (en_UK), so every reader gets a complete set.
 */
public class SettingsPreferencesStoreImpl implements SettingsPreferencesStore {
    static final String DEFAULT_LOCATION = "Singapore";
    static final String DEFAULT_COUNTRY_CODE = "SG";
    static final String DEFAULT_CITY = "Singapore";
    static final String DEFAULT_LOCALE = "en_UK";
    static final String DEFAULT_LANGUAGE = "English";
    static final String DEFAULT_AIRPORT_CODE = "SIN";

    private final SettingsPreferencesSharedPrefs sharedPrefs;

    public SettingsPreferencesStoreImpl(SettingsPreferencesSharedPrefs sharedPrefs) {
        this.sharedPrefs = sharedPrefs;
    }

    @Override
    public Single<PreferencesResult> getPreferencesStoreResult() {
        return Single.fromCallable(() -> {
            ensureDefaults();
            return new PreferencesResult.Success(new Preferences(
                    sharedPrefs.getLocation(),
                    sharedPrefs.getCountryCode(),
                    sharedPrefs.getCity(),
                    sharedPrefs.getLocale(),
                    sharedPrefs.getLanguage(),
                    sharedPrefs.getAirportCode()));
        });
    }

    @Override
    public void setPreferenceStore(Preferences preferences) {
        sharedPrefs.save(preferences.getLocation(), preferences.getCountryCode(), preferences.getCity(),
                preferences.getLocale(), preferences.getLanguage(), preferences.getAirportCode());
    }

    @Override
    public void updateCityName(String cityName, String airportCode) {
        ensureDefaults();
        sharedPrefs.setCity(cityName, airportCode);
    }

    @Override
    public void updateLocationName(String locationName) {
        ensureDefaults();
        sharedPrefs.setLocation(locationName);
    }

    /**
     * The settings screen hands the chosen language's display name as the second value; the
     * country stays as the location set it.
     */
    @Override
    public void updateLocale(String locale, String language) {
        ensureDefaults();
        sharedPrefs.setLocale(locale, language);
    }

    @Override
    public String getAirportCode() {
        ensureDefaults();
        return sharedPrefs.getAirportCode();
    }

    /**
     * A location whose languages did not include the stored one leaves no locale stored; English
     * is used then.
     */
    @Override
    public String getLocale() {
        ensureDefaults();
        String locale = sharedPrefs.getLocale();
        return locale != null ? locale : DEFAULT_LOCALE;
    }

    /**
     * Back to English, keeping the stored country.
     */
    @Override
    public void setDefaultLocale() {
        ensureDefaults();
        sharedPrefs.setLocale(DEFAULT_LOCALE, DEFAULT_LANGUAGE);
    }

    @Override
    public void clear() {
        sharedPrefs.clear();
    }

    @Override
    public String getCountryCode() {
        ensureDefaults();
        return sharedPrefs.getCountryCode();
    }

    private void ensureDefaults() {
        if (!sharedPrefs.hasPreferences()) {
            sharedPrefs.save(DEFAULT_LOCATION, DEFAULT_COUNTRY_CODE, DEFAULT_CITY, DEFAULT_LOCALE,
                    DEFAULT_LANGUAGE, DEFAULT_AIRPORT_CODE);
        }
    }
}
