/*
 * Lazily loads the countries and nationalities lists from raw JSON with Gson, each on its first
 * request, and caches them for later calls. Both getters are synchronized on the one singleton
 * instance, so concurrent first calls parse each file only once.
 */
package com.quavalor.saa.country;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The countries and nationalities lists, read once from res/raw (countries.json and
 * nationality.json), in the order of the files (by name).
 */
@Singleton
public class SaaCountryProvider {

    private final Context context;
    private List<SaaCountry> countries;
    private List<SaaCountry> nationalities;

    @Inject
    public SaaCountryProvider(Context context) {
        this.context = context;
    }

    public synchronized List<SaaCountry> getCountries() {
        if (countries == null) {
            countries = read(R.raw.countries);
        }
        return countries;
    }

    public synchronized List<SaaCountry> getNationalities() {
        if (nationalities == null) {
            nationalities = read(R.raw.nationality);
        }
        return nationalities;
    }

    private List<SaaCountry> read(int rawRes) {
        // try-with-resources closes the reader and the resource stream under it, even when parsing
        // throws.
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(rawRes), Charset.forName("UTF-8"))) {
            List<SaaCountry> list = new Gson().fromJson(reader, new TypeToken<List<SaaCountry>>() { }.getType());
            // Gson returns null for an empty file, so an empty list is returned instead. The list
            // is wrapped so callers cannot change the shared cache.
            return list != null ? Collections.unmodifiableList(list) : Collections.<SaaCountry>emptyList();
        } catch (java.io.IOException e) {
            // A read failure becomes an unchecked exception and leaves the field null, so the next
            // call tries to read the file again.
            throw new IllegalStateException("Cannot read the country list", e);
        }
    }
}
