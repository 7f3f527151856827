/*
 * Stores the user's location, country code, city, airport code, locale and language as strings
 * under fixed keys in a named SharedPreferences instance. Every write goes through apply, which
 * updates memory at once and writes to disk in the background. Each getter returns null for a key
 * that was never written or was removed. hasPreferences uses the location key alone as the sign
 * that preferences exist.
 */
package com.quavalor.moremenu.settings;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The user's location, city, origin airport and locale, one key each in the settings preferences
 * file.
 */
public class SettingsPreferencesSharedPrefs {
    private static final String LOCATION = "location";
    private static final String COUNTRY_CODE = "country_code";
    private static final String CITY = "city";
    private static final String LOCALE = "locale";
    private static final String LANGUAGE = "language";
    private static final String AIRPORT_CODE = "airport_code";

    private final SharedPreferences sharedPreferences;

    @Inject
    public SettingsPreferencesSharedPrefs(@Named("SettingsPreferencesSharedPrefs") SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public boolean hasPreferences() {
        // Only the location key counts: a file holding a city but no location reports false.
        return sharedPreferences.contains(LOCATION);
    }

    public void save(String location, String countryCode, String city, @Nullable String locale,
                     @Nullable String language, @Nullable String airportCode) {
        // All six values go into one edit, so a reader never sees only some of them updated.
        // Passing null to putString removes that key, so a null locale makes getLocale return null
        // afterwards.
        sharedPreferences.edit()
                .putString(LOCATION, location)
                .putString(COUNTRY_CODE, countryCode)
                .putString(CITY, city)
                .putString(LOCALE, locale)
                .putString(LANGUAGE, language)
                .putString(AIRPORT_CODE, airportCode)
                .apply();
    }

    /**
     * City and airport code share one edit, so they always change together.
     */
    public void setCity(String city, String airportCode) {
        sharedPreferences.edit()
                .putString(CITY, city)
                .putString(AIRPORT_CODE, airportCode)
                .apply();
    }

    public void setLocation(String location) {
        sharedPreferences.edit().putString(LOCATION, location).apply();
    }

    /**
     * Locale and language are written in one edit, so they stay paired.
     */
    public void setLocale(String locale, String language) {
        sharedPreferences.edit()
                .putString(LOCALE, locale)
                .putString(LANGUAGE, language)
                .apply();
    }

    public String getLocation() {
        return sharedPreferences.getString(LOCATION, null);
    }

    public String getCountryCode() {
        return sharedPreferences.getString(COUNTRY_CODE, null);
    }

    public String getCity() {
        return sharedPreferences.getString(CITY, null);
    }

    @Nullable
    public String getLocale() {
        return sharedPreferences.getString(LOCALE, null);
    }

    @Nullable
    public String getLanguage() {
        return sharedPreferences.getString(LANGUAGE, null);
    }

    @Nullable
    public String getAirportCode() {
        return sharedPreferences.getString(AIRPORT_CODE, null);
    }

    /**
     * Removes every key, including location, so hasPreferences returns false afterwards.
     */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
