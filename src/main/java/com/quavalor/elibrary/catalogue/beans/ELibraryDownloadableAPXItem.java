/*
 * Extends the catalogue item with what the app needs for downloading: when it was downloaded, its
 * size, expiry delay, whether it is encrypted, its state and its progress. Only the state and the
 * progress can change after construction; every other field is fixed by the constructor. Progress
 * is not a constructor argument, so a new item starts at 0.0.
 */
package com.quavalor.elibrary.catalogue.beans;

import com.tornemex.pax.sdk.APXItem;

import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * A catalogue item that can be downloaded, with its download state and progress as the app
 * shows them.
 */
public class ELibraryDownloadableAPXItem extends ELibraryAPXItem {

    /**
     * Stages an item can be in, from listed in the catalogue to downloading, paused, downloaded,
     * unread or obsolete; this class enforces no order between them.
     */
    public enum APXDownloadableItemState {
        APXItemStateInCatalog,
        APXItemStateDownloading,
        APXItemStateInPause,
        APXItemStateDownloaded,
        APXItemStateUnread,
        APXItemStateObsolete
    }

    private final Date downloadDate;
    private APXDownloadableItemState downloadableItemState;
    /**
     * Boxed here and in the next two fields, so each can be null when no value was given; unboxing
     * a null one throws NullPointerException.
     */
    private final Long mediaSize;
    private final Long expirationDelay;
    private final Boolean isEncrypted;
    /**
     * Percent downloaded, from 0 to 100.
     */
    private double downloadProgress;

    public ELibraryDownloadableAPXItem(String uuid, int coverWidth, int coverHeight, String title, boolean isPublic,
                                       Map<APXItem.CATEGORY_LEVEL, String> categories, Set<String> languages,
                                       Map<String, Object> metadata, Date releaseDate, Date downloadDate,
                                       APXDownloadableItemState downloadableItemState, Long mediaSize,
                                       Long expirationDelay, Boolean isEncrypted) {
        super(uuid, coverWidth, coverHeight, title, isPublic, categories, languages, metadata, releaseDate);
        this.downloadDate = downloadDate;
        this.downloadableItemState = downloadableItemState;
        this.mediaSize = mediaSize;
        this.expirationDelay = expirationDelay;
        this.isEncrypted = isEncrypted;
    }

    public Date getDownloadDate() {
        return downloadDate;
    }

    public APXDownloadableItemState getDownloadableItemState() {
        return downloadableItemState;
    }

    public void setDownloadableItemState(APXDownloadableItemState downloadableItemState) {
        this.downloadableItemState = downloadableItemState;
    }

    public Long getMediaSize() {
        return mediaSize;
    }

    public Long getExpirationDelay() {
        return expirationDelay;
    }

    public Boolean isEncrypted() {
        return isEncrypted;
    }

    public double getDownloadProgress() {
        return downloadProgress;
    }

    /**
     * Stored as given, with no clamping to the 0 to 100 range.
     */
    public void setDownloadProgress(double downloadProgress) {
        this.downloadProgress = downloadProgress;
    }
}
