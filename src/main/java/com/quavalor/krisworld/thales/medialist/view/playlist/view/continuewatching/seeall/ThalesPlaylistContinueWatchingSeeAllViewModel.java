/*
 * Carries the display data of one item in the continue-watching see-all list. Every field is final
 * and set once by the constructor, and each getter returns its field unchanged. Unlike the row
 * model in the sibling package, it has no banner URL, takes the thumbnail earlier in its
 * constructor and adds a flag.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.seeall;

import com.bumptech.glide.load.model.GlideUrl;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModel;

public class ThalesPlaylistContinueWatchingSeeAllViewModel implements ThalesMediaListViewModel {
    private final String title;
    private final float elapsedTime;
    private final String runTime;
    private final GlideUrl thalesThumbnailUrl;
    private final String thalesCmi;
    private final String mediaType;
    /**
     * The constructor takes this flag as given and isAppearInLatestContentSet returns it
     * unchanged; nothing in this class reads it.
     */
    private final boolean isAppearInLatestContentSet;

    /**
     * Parameter order differs from the row model: here the thumbnail comes fourth. thalesCmi and
     * mediaType are adjacent Strings, so swapping them compiles silently.
     */
    public ThalesPlaylistContinueWatchingSeeAllViewModel(String title, float elapsedTime, String runTime, GlideUrl thalesThumbnailUrl,
                                                         String thalesCmi, String mediaType, boolean isAppearInLatestContentSet) {
        this.title = title;
        this.elapsedTime = elapsedTime;
        this.runTime = runTime;
        this.thalesThumbnailUrl = thalesThumbnailUrl;
        this.thalesCmi = thalesCmi;
        this.mediaType = mediaType;
        this.isAppearInLatestContentSet = isAppearInLatestContentSet;
    }

    public String getTitle() {
        return title;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public String getRunTime() {
        return runTime;
    }

    public GlideUrl getThalesThumbnailUrl() {
        return thalesThumbnailUrl;
    }

    public String getThalesCmi() {
        return thalesCmi;
    }

    public String getMediaType() {
        return mediaType;
    }

    public boolean isAppearInLatestContentSet() {
        return isAppearInLatestContentSet;
    }

    @Override
    public int getType() {
        // Type code 7 selects the continue-watching see-all row in ThalesMediaListAdapter.
        return 7;
    }
}
