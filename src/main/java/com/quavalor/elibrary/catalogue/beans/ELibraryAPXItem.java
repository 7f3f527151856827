/*
 * Holds the details of one catalogue item as read from the SDK item: identity, cover size, title,
 * visibility, categories, languages, free-form metadata and release date. Every field is final and
 * set once by the constructor, and the getters return them unchanged; the downloadable subclass
 * adds its download fields on top.
 */
package com.quavalor.elibrary.catalogue.beans;

import com.tornemex.pax.sdk.APXItem;

import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * The app's copy of a catalogue item's details, taken from the SDK item.
 */
public class ELibraryAPXItem {

    private final String uuid;
    private final int coverWidth;
    private final int coverHeight;
    private final String title;
    private final boolean isPublic;
    /**
     * Keyed by the SDK's category level; the map is stored and returned as given, not copied, so
     * changes made through it by any holder show in this item.
     */
    private final Map<APXItem.CATEGORY_LEVEL, String> categories;
    private final Set<String> languages;
    /**
     * Values are untyped Objects, so readers must cast each one to the type they expect.
     */
    private final Map<String, Object> metadata;
    private final Date releaseDate;

    public ELibraryAPXItem(String uuid, int coverWidth, int coverHeight, String title, boolean isPublic,
                           Map<APXItem.CATEGORY_LEVEL, String> categories, Set<String> languages,
                           Map<String, Object> metadata, Date releaseDate) {
        this.uuid = uuid;
        this.coverWidth = coverWidth;
        this.coverHeight = coverHeight;
        this.title = title;
        this.isPublic = isPublic;
        this.categories = categories;
        this.languages = languages;
        this.metadata = metadata;
        this.releaseDate = releaseDate;
    }

    public String getUuid() {
        return uuid;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public Map<APXItem.CATEGORY_LEVEL, String> getCategories() {
        return categories;
    }

    public Set<String> getLanguages() {
        return languages;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }
}
