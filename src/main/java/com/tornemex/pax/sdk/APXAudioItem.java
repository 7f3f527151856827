/*
 * Audio item built from a map of named media: the "cover" and "audio" entries are handed to
 * APXDownloadableItem, while album, author, track number and length in seconds stay on this class.
 */
package com.tornemex.pax.sdk;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * An audio track.
 */
public class APXAudioItem extends APXDownloadableItem {

    /**
     * Pins the serialization identity; change it only when the serialized form changes
     * incompatibly.
     */
    private static final long serialVersionUID = 2911745570135482950L;

    private final String album;
    private final String author;
    private final int trackNumber;
    private final int lengthInSeconds;
    /**
     * Kept whole, including any entries besides cover and audio.
     */
    private final HashMap<String, APXMedia> medias;

    APXAudioItem(final String uuid, final String title, final String album, final String author, final int trackNumber,
                 final int lengthInSeconds, final Map<CATEGORY_LEVEL, String> categories, final Set<String> languages,
                 final HashMap<String, APXMedia> medias, final Map<String, Object> metadata, final int coverWidth,
                 final int coverHeight, final boolean isPublic, final Date releaseDate, final Map<String, APXPrice> prices,
                 final boolean limitReached) {
        // A null media map passes null for both entries instead of failing.
        super(uuid, title, categories, languages, medias == null ? null : medias.get("cover"), metadata, coverWidth, coverHeight,
                isPublic, releaseDate, 0L, 0L, medias == null ? null : medias.get("audio"), false, prices, limitReached);
        this.album = album;
        this.author = author;
        this.trackNumber = trackNumber;
        this.lengthInSeconds = lengthInSeconds;
        this.medias = medias;
    }

    public String getAlbum() {
        return album;
    }

    public String getAuthor() {
        return author;
    }

    public int getTrackNumber() {
        return trackNumber;
    }

    public int getLengthInSeconds() {
        return lengthInSeconds;
    }

    @Override
    public Long getMediaSize() {
        // Falls back to 0 rather than null when the inherited media is absent.
        return media == null ? 0L : media.getSize();
    }

    @Override
    public APXItem.OpenInfo getOpenInfo() {
        return new APXItem.OpenInfo(this);
    }
}
