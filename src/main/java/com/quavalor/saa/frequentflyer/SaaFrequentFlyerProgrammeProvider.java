/*
 * Loads the frequent flyer programmes from the bundled JSON on first request and caches them in
 * the singleton. The synchronized getter keeps concurrent first calls from parsing the file twice.
 */
package com.quavalor.saa.frequentflyer;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The frequent flyer programmes of res/raw/frequent_flyer.json, read once, in file order.
 */
@Singleton
public class SaaFrequentFlyerProgrammeProvider {

    private final Context context;
    private List<SaaFrequentFlyerProgramme> programmes;

    @Inject
    public SaaFrequentFlyerProgrammeProvider(Context context) {
        this.context = context;
    }

    public synchronized List<SaaFrequentFlyerProgramme> getFrequentFlyerProgrammes() {
        if (programmes == null) {
            // The reader, and with it the raw resource stream, is closed when the block ends, even
            // on an error.
            try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.frequent_flyer), Charset.forName("UTF-8"))) {
                List<SaaFrequentFlyerProgramme> list = new Gson().fromJson(reader, new TypeToken<List<SaaFrequentFlyerProgramme>>() { }.getType());
                // Gson returns null for empty input, so that case becomes an empty list. The
                // unmodifiable wrapper keeps callers from altering the cached list.
                programmes = list != null ? Collections.unmodifiableList(list) : Collections.<SaaFrequentFlyerProgramme>emptyList();
            } catch (IOException e) {
                // After a failure the cache stays null, so a later call reads the file again.
                throw new IllegalStateException("Cannot read the frequent flyer programmes", e);
            }
        }
        return programmes;
    }
}
