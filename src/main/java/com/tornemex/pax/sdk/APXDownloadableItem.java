package com.tornemex.pax.sdk;

import java.io.File;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * An item whose media can be downloaded to the device and opened there.
 */
public abstract class APXDownloadableItem extends APXItem {

    private static final long serialVersionUID = -6034874281921035537L;

    /**
     * Where the item stands on the device.
     */
    public enum APXDownloadableItemState {
        APXItemStateInCatalog,
        APXItemStateDownloading,
        APXItemStateInPause,
        APXItemStateDownloaded,
        APXItemStateUnread,
        APXItemStateObsolete
    }

    private final long mediaSize;
    private final long expirationDelay;
    private final boolean encrypted;
    private final Map<String, APXPrice> prices;
    private final boolean limitReached;
    protected APXMedia media;
    APXDownloadableItemState state = APXDownloadableItemState.APXItemStateInCatalog;
    Date downloadDate;

    APXDownloadableItem(final String uuid, final String title, final Map<CATEGORY_LEVEL, String> categories, final Set<String> languages,
                        final APXMedia cover, final Map<String, Object> metadata, final int coverWidth, final int coverHeight,
                        final boolean isPublic, final Date releaseDate, final long mediaSize, final long expirationDelay,
                        final APXMedia media, final boolean encrypted, final Map<String, APXPrice> prices, final boolean limitReached) {
        super(uuid, title, categories, languages, cover, metadata, coverWidth, coverHeight, isPublic, releaseDate);
        this.mediaSize = mediaSize;
        this.expirationDelay = expirationDelay;
        this.media = media;
        this.encrypted = encrypted;
        this.prices = prices;
        this.limitReached = limitReached;
    }

    public Long getMediaSize() {
        return mediaSize;
    }

    /**
     * Seconds a download stays on the device; 0 keeps it until it is removed.
     */
    public Long getExpirationDelay() {
        return expirationDelay;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public Map<String, APXPrice> getPrices() {
        return prices;
    }

    public APXDownloadableItemState getState() {
        return state;
    }

    /**
     * When the download finished; null while the item is not downloaded.
     */
    public Date getDownloadDate() {
        return downloadDate;
    }

    boolean hasMedia() {
        return media != null;
    }

    /**
     * A media can be downloaded unless the server says the download limit is reached.
     */
    public boolean canDownload() {
        return hasMedia() && !limitReached;
    }

    public boolean canStream() {
        return hasMedia() && !limitReached;
    }

    /**
     * File name suffix of the stored media files.
     */
    String getSuffix() {
        return "";
    }

    protected void migrateMedias() {
        if (media != null) {
            media.migrateToV2();
        }
    }

    /**
     * The stored file of one media component; the partial file while it is still downloading.
     */
    File getMediaComponentFile(final APXMedia media, final APXMediaComponent component, final boolean partial) {
        return new File(PathHelper.Singleton.get().getItemStorePath(getUuid() + File.separator + component.mRelativePath,
                partial ? getSuffix() + ".part" : getSuffix()));
    }
}
