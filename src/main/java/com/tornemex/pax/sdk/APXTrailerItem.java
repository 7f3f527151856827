/*
 * Models a trailer video item. Its constructor forwards every value unchanged to the
 * downloadable-item base, with the video as the media.
 */
package com.tornemex.pax.sdk;

import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * A trailer video.
 */
public class APXTrailerItem extends APXDownloadableItem {

    private static final long serialVersionUID = -1850366426853460124L;

    APXTrailerItem(final String uuid, final String title, final Map<CATEGORY_LEVEL, String> categories, final Set<String> languages,
                   final APXMedia cover, final Map<String, Object> metadata, final int coverWidth, final int coverHeight,
                   final boolean isPublic, final Date releaseDate, final long mediaSize, final long expirationDelay,
                   final APXMedia video, final boolean encrypted, final Map<String, APXPrice> prices, final boolean limitReached) {
        // Uses the same argument order as the press item, with the video media taking the
        // document's place.
        super(uuid, title, categories, languages, cover, metadata, coverWidth, coverHeight, isPublic, releaseDate, mediaSize,
                expirationDelay, video, encrypted, prices, limitReached);
    }

    @Override
    public APXItem.OpenInfo getOpenInfo() {
        // Returns the base OpenInfo, as no trailer-specific open options exist.
        return new APXItem.OpenInfo(this);
    }
}
