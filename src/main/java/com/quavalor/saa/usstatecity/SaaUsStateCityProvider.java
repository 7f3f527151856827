package com.quavalor.saa.usstatecity;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The US states with their cities, read once from res/raw/us_states_cities.json (by state name).
 * The one list is handed out as it is: the passenger details sort it in place.
 */
@Singleton
public class SaaUsStateCityProvider {

    private final Context context;
    private List<SaaUsStateCity> statesCities;

    @Inject
    public SaaUsStateCityProvider(Context context) {
        this.context = context;
    }

    public synchronized List<SaaUsStateCity> getUsStatesCities() {
        if (statesCities == null) {
            try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.us_states_cities), Charset.forName("UTF-8"))) {
                List<SaaUsStateCity> list = new Gson().fromJson(reader, new TypeToken<List<SaaUsStateCity>>() { }.getType());
                statesCities = list != null ? list : new ArrayList<SaaUsStateCity>();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the US states and cities", e);
            }
        }
        return statesCities;
    }
}
