/*
 * Keeps, for the life of the singleton, the movie, TV and music category lists in two forms, the
 * category order per media type, and airport lists stored as JSON in the injected preferences. The
 * list fields are plain references that callers set and read, and getItemFromMediaUri searches
 * through them. resetValues drops the lists, while the sort map and the preferences survive it.
 */
package com.quavalor.krisworld.common.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.medialist.beans.AirportDetails;
import com.quavalor.krisworld.medialist.beans.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Holds the media lists of the session: the categories as shown (after filters) and as received, the
 * category order of the ground list, and the airports of the ground list (kept in the preferences).
 */
@Singleton
public class KrisWorldMediaDataManager {

    /** The KrisWorld preferences, as KrisWorldModuleInjector names them. */
    private static final String KRIS_WORLD_SHARED_PREF = "kris_world_shared_pref";
    /**
     * Public so callers can pass it as the key to the airport store and get methods, which accept
     * any key.
     */
    public static final String AIRPORT_DETAILS_KEY = "airport_details";

    private static final String SORT_MOVIE = "movie";
    private static final String SORT_TV = "tv";
    private static final String SORT_MUSIC = "music";

    private final SharedPreferences sharedPreferences;
    /**
     * One Gson instance serves both directions of the airport JSON.
     */
    private final Gson gson = new Gson();

    private List<Category> movieCategories;
    private List<Category> tvCategories;
    private List<Category> musicCategories;
    private List<Category> actualMovieCategories;
    private List<Category> actualTvCategories;
    private List<Category> actualMusicCategories;
    /**
     * Keyed by the SORT_ constants above; null until setSortFilterDataInfo is called.
     */
    private Map<String, List<String>> sortFilterDataInfo;

    @Inject
    public KrisWorldMediaDataManager(@Named(KRIS_WORLD_SHARED_PREF) SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public List<Category> getMovieCategories() {
        return movieCategories;
    }

    public void setMovieCategories(List<Category> movieCategories) {
        this.movieCategories = movieCategories;
    }

    public List<Category> getTvCategories() {
        return tvCategories;
    }

    public void setTvCategories(List<Category> tvCategories) {
        this.tvCategories = tvCategories;
    }

    public List<Category> getMusicCategories() {
        return musicCategories;
    }

    public void setMusicCategories(List<Category> musicCategories) {
        this.musicCategories = musicCategories;
    }

    public List<Category> getActualMovieCategories() {
        return actualMovieCategories;
    }

    public void setActualMovieCategories(List<Category> actualMovieCategories) {
        this.actualMovieCategories = actualMovieCategories;
    }

    public List<Category> getActualTvCategories() {
        return actualTvCategories;
    }

    public void setActualTvCategories(List<Category> actualTvCategories) {
        this.actualTvCategories = actualTvCategories;
    }

    public List<Category> getActualMusicCategories() {
        return actualMusicCategories;
    }

    public void setActualMusicCategories(List<Category> actualMusicCategories) {
        this.actualMusicCategories = actualMusicCategories;
    }

    /**
     * The category order of the ground list, per media type ("movie", "tv", "music").
     */
    public void setSortFilterDataInfo(Map<String, List<String>> sortFilterDataInfo) {
        this.sortFilterDataInfo = sortFilterDataInfo;
    }

    public List<String> getMovieCatSortOrder() {
        return getCatSortOrder(SORT_MOVIE);
    }

    public List<String> getTvCatSortOrder() {
        return getCatSortOrder(SORT_TV);
    }

    public List<String> getMusicCatSortOrder() {
        return getCatSortOrder(SORT_MUSIC);
    }

    private List<String> getCatSortOrder(String mediaType) {
        // A missing map or media type gives a new empty list, so callers can iterate without a
        // null check. Otherwise the stored list itself is returned, and changes to it show in the
        // map.
        if (sortFilterDataInfo == null || sortFilterDataInfo.get(mediaType) == null) {
            return new ArrayList<>();
        }
        return sortFilterDataInfo.get(mediaType);
    }

    public void storeDestinationAndOriginAirportDetailsList(String key, List<AirportDetails> airportDetails) {
        // Replaces any earlier value under the key. apply writes to disk in the background, while
        // the in-memory preferences see the new value at once.
        sharedPreferences.edit().putString(key, gson.toJson(airportDetails)).apply();
    }

    public List<AirportDetails> getDestinationAndOriginAirportDetailsList(String key) {
        String json = sharedPreferences.getString(key, null);
        if (json == null) {
            // When nothing is stored, this returns an empty, unmodifiable list rather than null.
            return Collections.emptyList();
        }
        // The TypeToken carries the element type, so Gson builds AirportDetails objects instead of
        // generic maps.
        return gson.fromJson(json, new TypeToken<List<AirportDetails>>() {}.getType());
    }

    /**
     * The item with this media URI in the received lists (movies, TV, music), or null.
     */
    public Item getItemFromMediaUri(String mediaUri) {
        // Received lists are searched before the shown ones, and the first match wins. Null lists
        // and categories without items are skipped.
        for (List<Category> categories : new List[]{actualMovieCategories, actualTvCategories, actualMusicCategories,
                movieCategories, tvCategories, musicCategories}) {
            if (categories == null) {
                continue;
            }
            for (Category category : categories) {
                if (category.getItem() == null) {
                    continue;
                }
                for (Item item : category.getItem()) {
                    // A null mediaUri never matches, so the method then returns null.
                    if (mediaUri != null && mediaUri.equals(item.getMediaUri())) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Forgets the media lists, e.g. when the seat the phone is paired with changes.
     */
    public void resetValues() {
        // After this, every category getter returns null until its setter is called again.
        movieCategories = null;
        tvCategories = null;
        musicCategories = null;
        actualMovieCategories = null;
        actualTvCategories = null;
        actualMusicCategories = null;
    }
}
