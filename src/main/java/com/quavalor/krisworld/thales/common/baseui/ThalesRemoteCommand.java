/*
 * Mutable holder of one player state, with a getter and setter for each field and no other logic.
 * Setters check nothing, so volume, times and status take any value, and no field is tied to
 * another. A consumer reads the change flags to decide what to update; nothing here clears them,
 * so each new instance starts them at false.
 */
package com.quavalor.krisworld.thales.common.baseui;

import com.bumptech.glide.load.model.GlideUrl;
import com.quavalor.help.companionapp.common.bean.Item;

/**
 * A status of the seat's player for the remote control: playback status (1 playing, 2 paused, 3 ended, 4 set up),
 * what plays, its progress and the player's modes. Fields not set keep their defaults (false, 0, null).
 */
public class ThalesRemoteCommand {

    /**
     * Holds whatever int is set, including values outside the four listed codes.
     */
    private int mediaPlayBackStatus;

    private String mediaType;

    private String title;

    private String parentTitle;

    private String nextEpisodeTitle;

    /**
     * The item that is playing; it is kept apart from title so each can be set alone.
     */
    private Item currentPlayingItem;

    /**
     * Image request for the playing item, which can carry request headers along with the URL.
     */
    private GlideUrl currentPlayingItemGlideUrl;

    /**
     * No range is enforced, so any double is accepted.
     */
    private double volume;

    /**
     * Not checked against totalDuration, so elapsed may exceed the total or be negative.
     */
    private double mediaElapsedTime;

    private double totalDuration;

    /**
     * This and the next three flags mark which parts of the state changed; they stay as set until
     * a setter changes them.
     */
    private boolean volumeLevelChanged;

    private boolean playingItemChanged;

    private boolean metadataChanged;

    private boolean mediaPlayerClose;

    /**
     * Player modes, as opposed to the change markers above.
     */
    private boolean shuffled;

    private boolean autoRepeat;

    /**
     * Tells the remote whether a next or previous control applies; nothing here derives them from
     * the item.
     */
    private boolean hasNext;

    private boolean hasPrev;

    private boolean isAudioOrVideoPlaying;

    public int getMediaPlayBackStatus() {
        return mediaPlayBackStatus;
    }

    public void setMediaPlayBackStatus(int mediaPlayBackStatus) {
        this.mediaPlayBackStatus = mediaPlayBackStatus;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public String getNextEpisodeTitle() {
        return nextEpisodeTitle;
    }

    public void setNextEpisodeTitle(String nextEpisodeTitle) {
        this.nextEpisodeTitle = nextEpisodeTitle;
    }

    public Item getCurrentPlayingItem() {
        return currentPlayingItem;
    }

    public void setCurrentPlayingItem(Item currentPlayingItem) {
        this.currentPlayingItem = currentPlayingItem;
    }

    public GlideUrl getCurrentPlayingItemGlideUrl() {
        return currentPlayingItemGlideUrl;
    }

    public void setCurrentPlayingItemGlideUrl(GlideUrl currentPlayingItemGlideUrl) {
        this.currentPlayingItemGlideUrl = currentPlayingItemGlideUrl;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getMediaElapsedTime() {
        return mediaElapsedTime;
    }

    public void setMediaElapsedTime(double mediaElapsedTime) {
        this.mediaElapsedTime = mediaElapsedTime;
    }

    public double getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(double totalDuration) {
        this.totalDuration = totalDuration;
    }

    public boolean isVolumeLevelChanged() {
        return volumeLevelChanged;
    }

    public void setVolumeLevelChanged(boolean volumeLevelChanged) {
        this.volumeLevelChanged = volumeLevelChanged;
    }

    public boolean isPlayingItemChanged() {
        return playingItemChanged;
    }

    public void setPlayingItemChanged(boolean playingItemChanged) {
        this.playingItemChanged = playingItemChanged;
    }

    public boolean isMetadataChanged() {
        return metadataChanged;
    }

    public void setMetadataChanged(boolean metadataChanged) {
        this.metadataChanged = metadataChanged;
    }

    public boolean isMediaPlayerClose() {
        return mediaPlayerClose;
    }

    public void setMediaPlayerClose(boolean mediaPlayerClose) {
        this.mediaPlayerClose = mediaPlayerClose;
    }

    public boolean isShuffled() {
        return shuffled;
    }

    public void setShuffled(boolean shuffled) {
        this.shuffled = shuffled;
    }

    public boolean isAutoRepeat() {
        return autoRepeat;
    }

    public void setAutoRepeat(boolean autoRepeat) {
        this.autoRepeat = autoRepeat;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public boolean isHasPrev() {
        return hasPrev;
    }

    public void setHasPrev(boolean hasPrev) {
        this.hasPrev = hasPrev;
    }

    /**
     * Uses a get prefix unlike the other boolean getters, so bean-style tools see the property as
     * isAudioOrVideoPlaying.
     */
    public boolean getIsAudioOrVideoPlaying() {
        return isAudioOrVideoPlaying;
    }

    public void setIsAudioOrVideoPlaying(boolean isAudioOrVideoPlaying) {
        this.isAudioOrVideoPlaying = isAudioOrVideoPlaying;
    }
}
