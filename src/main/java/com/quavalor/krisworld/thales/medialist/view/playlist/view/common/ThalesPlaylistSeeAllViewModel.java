/*
 * Holds the read-only data for one playlist "see all" row: identifiers, display text, media type,
 * the Glide thumbnail URL and whether the item is in the latest content set. All fields are final
 * and set once by the constructor, and the getters return them as given, including null.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.common;

import com.bumptech.glide.load.model.GlideUrl;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModel;

public class ThalesPlaylistSeeAllViewModel implements ThalesMediaListViewModel {
    private final String ThalesId;
    private final String title;
    private final String runtime;
    private final String cast;
    private final String posterUrl;
    private final String mediaType;
    private final String thalesCmi;
    private final GlideUrl thalesThumbnailUrl;
    /**
     * When false, the row holder dims this item to 20% opacity.
     */
    private final boolean isAppearInLatestContentSet;

    public ThalesPlaylistSeeAllViewModel(String ThalesId, String title, String runtime, String cast, String posterUrl, String mediaType, String thalesCmi, GlideUrl thalesThumbnailUrl, boolean isAppearInLatestContentSet) {
        this.ThalesId = ThalesId;
        this.title = title;
        this.runtime = runtime;
        this.cast = cast;
        this.posterUrl = posterUrl;
        // mediaType drives the holder's choice of image, placeholder and cast label. The holder
        // expects Music, TV or Movie, and the value must not be null when the row is bound.
        this.mediaType = mediaType;
        this.thalesCmi = thalesCmi;
        this.thalesThumbnailUrl = thalesThumbnailUrl;
        this.isAppearInLatestContentSet = isAppearInLatestContentSet;
    }

    public String getThalesId() {
        return ThalesId;
    }

    public String getTitle() {
        return title;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getCast() {
        return cast;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getThalesCmi() {
        return thalesCmi;
    }

    public GlideUrl getThalesThumbnailUrl() {
        return thalesThumbnailUrl;
    }

    public boolean isAppearInLatestContentSet() {
        return isAppearInLatestContentSet;
    }

    /**
     * Implements getType from ThalesMediaListViewModel with the constant 5 for every instance.
     */
    @Override
    public int getType() {
        return 5;
    }

}
