/*
 * Carries the display data of one continue-watching playlist item to a media list that picks its
 * row layout from the code getType returns. Every field is final and is set once by the
 * constructor, so an instance never changes after it is built, and each getter returns its field
 * as stored.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching;

import com.bumptech.glide.load.model.GlideUrl;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModel;

public class ThalesPlaylistContinueWatchingViewModel implements ThalesMediaListViewModel {
    private final String title;
    /**
     * Elapsed time is a float while run time is a string; nothing here converts or compares them,
     * so any progress figure must be worked out by the code that reads both.
     */
    private final float elapsedTime;
    private final String runTime;
    private final String bannerUrl;
    private final String thalesCmi;
    private final String mediaType;
    private final GlideUrl thalesThumbnailUrl;

    /**
     * Arguments are stored as given, with no null or range checks. thalesCmi and mediaType are
     * adjacent String parameters, so a call site that swaps them still compiles.
     */
    public ThalesPlaylistContinueWatchingViewModel(String title, float elapsedTime, String runTime, String bannerUrl,
                                                   String thalesCmi, String mediaType, GlideUrl thalesThumbnailUrl) {
        this.title = title;
        this.elapsedTime = elapsedTime;
        this.runTime = runTime;
        this.bannerUrl = bannerUrl;
        this.thalesCmi = thalesCmi;
        this.mediaType = mediaType;
        this.thalesThumbnailUrl = thalesThumbnailUrl;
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

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getThalesCmi() {
        return thalesCmi;
    }

    public String getMediaType() {
        return mediaType;
    }

    public GlideUrl getThalesThumbnailUrl() {
        return thalesThumbnailUrl;
    }

    @Override
    public int getType() {
        // Type code 6 selects the continue-watching row in ThalesMediaListAdapter.
        return 6;
    }
}
