/*
 * Loads the country and language list from the raw locale resource on first demand and answers
 * lookups from it. getLocaleList parses the JSON with Gson once and caches an unmodifiable list in
 * locales. Both lookups scan that cached list and return the languages of the first matching
 * country, or a new empty list when none matches.
 */
package com.quavalor.saa.locale;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The locations and their languages, read once from res/raw/locale.json.
 */
@Singleton
public class SaaLocaleProvider {

    private final Context context;
    private List<SaaLocale> locales;

    @Inject
    public SaaLocaleProvider(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two first callers cannot both parse the file; if reading throws, locales
     * stays null and the next call tries again.
     */
    public synchronized List<SaaLocale> getLocaleList() {
        if (locales == null) {
            try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.locale), Charset.forName("UTF-8"))) {
                List<SaaLocale> list = new Gson().fromJson(reader, new TypeToken<List<SaaLocale>>() { }.getType());
                // Gson yields null for an empty document, which becomes an empty list here, so the
                // null check above still triggers only one load.
                locales = list != null ? Collections.unmodifiableList(list) : Collections.<SaaLocale>emptyList();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the locale list", e);
            }
        }
        return locales;
    }

    /**
     * The languages of the location with this country name; none when it is unknown.
     */
    public List<SaaSupportLocale> getLocalesByCountryName(String countryName) {
        for (SaaLocale locale : getLocaleList()) {
            // Exact, case-sensitive match; when two entries share a name, the earlier one in the
            // file wins.
            if (locale.getCountryName().equals(countryName)) {
                return locale.getSupportLocale();
            }
        }
        return new ArrayList<>();
    }

    /**
     * The languages of the location with this ISO alpha-2 code; none when it is unknown.
     */
    public List<SaaSupportLocale> getLocalesByCountryCode(String countryCode) {
        for (SaaLocale locale : getLocaleList()) {
            if (locale.getCountryCode().equals(countryCode)) {
                return locale.getSupportLocale();
            }
        }
        return new ArrayList<>();
    }
}
