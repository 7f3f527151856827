package com.tornemex.pax.sdk;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * An item of the catalogue.
 */
public abstract class APXItem implements Serializable {

    private static final long serialVersionUID = 3390410128838317762L;

    public enum CATEGORY_LEVEL {
        PRIMARY, SECONDARY
    }

    private final String uuid;
    private final String title;
    private final Map<CATEGORY_LEVEL, String> categories;
    private final Set<String> languages;
    private final Map<String, Object> metadata;
    private final int coverWidth;
    private final int coverHeight;
    private final boolean isPublic;
    private final Date releaseDate;
    protected APXMedia cover;

    APXItem(final String uuid, final String title, final Map<CATEGORY_LEVEL, String> categories, final Set<String> languages,
            final APXMedia cover, final Map<String, Object> metadata, final int coverWidth, final int coverHeight,
            final boolean isPublic, final Date releaseDate) {
        this.uuid = uuid;
        this.title = title;
        this.categories = categories;
        this.languages = languages;
        this.cover = cover;
        this.metadata = metadata;
        this.coverWidth = coverWidth;
        this.coverHeight = coverHeight;
        this.isPublic = isPublic;
        this.releaseDate = releaseDate;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public Map<CATEGORY_LEVEL, String> getCategories() {
        return categories;
    }

    public Set<String> getLanguages() {
        return languages;
    }

    /**
     * The item's other catalogue fields, by key.
     */
    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    public APXMedia getCover() {
        return cover;
    }

    void accept(final ItemVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * The options to open this item with.
     */
    public abstract OpenInfo getOpenInfo();

    /**
     * What to open and how.
     */
    public static class OpenInfo {

        final APXItem item;

        OpenInfo(final APXItem item) {
            this.item = item;
        }

        public APXItem getItem() {
            return item;
        }
    }
}
