/*
 * Mutable holder for one snapshot of remote playback status. It carries titles, URIs, artwork URL,
 * volume, timing, shuffle and repeat flags, neighbour availability and the current Item. It has no
 * logic: every accessor reads or writes a single field, and nothing is validated or derived.
 * Callers therefore have to fill each field they rely on. A fresh instance holds zero for numbers,
 * false for flags and null for strings and the Item.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import com.quavalor.help.companionapp.common.bean.Item;

public class RemoteCommandStatus {
    /**
     * Playback-state codes 1 to 4. A fresh instance's playback status is 0, which matches none of
     * them, so readers must treat 0 as not yet set.
     */
    public static final int MEDIA_PLAYING = 1;
    public static final int MEDIA_PAUSED = 2;
    public static final int MEDIA_STOPPED = 3;
    public static final int MEDIA_STATE_LAUNCHED_FROM_APP = 4;
    private int mediaCode;
    private String title;
    private String subTitle;
    private String bannerUrl;
    private String soundTrack;
    private String mediaUri;
    private String parentMediaUri;
    private String globalUri;
    /**
     * Volume and elapsed time are floats, while both durations are ints; no units are fixed or
     * converted here.
     */
    private float volume;
    private float elapsedTime;
    /**
     * duration and totalDuration are independent fields; neither is computed from the other.
     */
    private int duration;
    private int playBackStatus;
    private Item currentPlayingItem;
    private boolean isPlayingItemChanged;
    private boolean hasPrev;
    private boolean hasNext;
    private String nextEpisodeTitle;
    private String parentTitle;
    private boolean isShuffled;
    private boolean isAutoRepeat;
    private int totalDuration;

    /**
     * Backs the playBackStatus field; the accessor names add a Media prefix that the field lacks.
     */
    public int getMediaPlayBackStatus() {
        return playBackStatus;
    }

    public void setMediaPlayBackStatus(int playBackStatus) {
        this.playBackStatus = playBackStatus;
    }

    public String getMediaUri() {
        return mediaUri;
    }

    public void setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    public String getParentMediaUri() {
        return parentMediaUri;
    }

    public void setParentMediaUri(String parentMediaUri) {
        this.parentMediaUri = parentMediaUri;
    }

    public String getGlobalUri() {
        return globalUri;
    }

    public void setGlobalUri(String globalUri) {
        this.globalUri = globalUri;
    }

    /**
     * Reads elapsedTime; it is not clamped to duration or totalDuration.
     */
    public float getMediaElapsedTime() {
        return elapsedTime;
    }

    public void setMediaElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getSoundTrack() {
        return soundTrack;
    }

    public void setSoundTrack(String soundTrack) {
        this.soundTrack = soundTrack;
    }

    /**
     * Reads the subTitle field; the capital T in the field name differs from this accessor.
     */
    public String getSubtitle() {
        return subTitle;
    }

    public void setSubtitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Item getCurrentPlayingItem() {
        return currentPlayingItem;
    }

    public void setCurrentPlayingItem(Item currentPlayingItem) {
        this.currentPlayingItem = currentPlayingItem;
    }

    /**
     * A plain stored flag; nothing here compares items to decide whether the playing item changed.
     */
    public boolean isPlayingItemChanged() {
        return isPlayingItemChanged;
    }

    public void setPlayingItemChanged(boolean playingItemChanged) {
        isPlayingItemChanged = playingItemChanged;
    }

    /**
     * hasPrev and hasNext are stored as given, with no check against any list of items.
     */
    public boolean isHasPrev() {
        return hasPrev;
    }

    public void setHasPrev(boolean hasPrev) {
        this.hasPrev = hasPrev;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public String getNextEpisodeTitle() {
        return nextEpisodeTitle;
    }

    /**
     * Stores into nextEpisodeTitle even though the setter is named for an item;
     * getNextEpisodeTitle reads the same field.
     */
    public void setNextItemTitle(String nextEpisodeTitle) {
        this.nextEpisodeTitle = nextEpisodeTitle;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * mediaCode is a separate int from the playback status; nothing here ties it to the state
     * constants.
     */
    public int getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(int mediaCode) {
        this.mediaCode = mediaCode;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    /**
     * The shuffle and repeat flags are plain copies of whatever the caller sets.
     */
    public boolean isShuffled() {
        return isShuffled;
    }

    public void setShuffled(boolean shuffled) {
        isShuffled = shuffled;
    }

    public boolean isAutoRepeat() {
        return isAutoRepeat;
    }

    public void setAutoRepeat(boolean autoRepeat) {
        isAutoRepeat = autoRepeat;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }
}
