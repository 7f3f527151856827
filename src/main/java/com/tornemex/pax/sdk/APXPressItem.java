/*
 * Models a press document item. Every value is passed unchanged to the downloadable-item base, and
 * the class adds only a ".pdf" file suffix and its own type of open options.
 */
package com.tornemex.pax.sdk;

import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * A press document (PDF).
 */
public class APXPressItem extends APXDownloadableItem {

    private static final long serialVersionUID = 7737268003811938170L;

    APXPressItem(final String uuid, final String title, final Map<CATEGORY_LEVEL, String> categories, final Set<String> languages,
                 final APXMedia cover, final Map<String, Object> metadata, final int coverWidth, final int coverHeight,
                 final boolean isPublic, final Date releaseDate, final long mediaSize, final long expirationDelay,
                 final APXMedia document, final boolean encrypted, final Map<String, APXPrice> prices, final boolean limitReached) {
        // Arguments reach the base in the order they arrive, and the document media fills the slot
        // that trailer items use for their video.
        super(uuid, title, categories, languages, cover, metadata, coverWidth, coverHeight, isPublic, releaseDate, mediaSize,
                expirationDelay, document, encrypted, prices, limitReached);
    }

    @Override
    String getSuffix() {
        // A constant suffix for this item's files. Paired with a relative path such as "uuid/PDF",
        // it gives "uuid/PDF.pdf".
        return ".pdf";
    }

    @Override
    public APXItem.OpenInfo getOpenInfo() {
        // Returns the press-specific OpenInfo rather than the base one, so callers can tell a
        // press document by the type of its options.
        return new OpenInfo(this);
    }

    /**
     * Options to open a press document in the reader.
     */
    public static class OpenInfo extends APXItem.OpenInfo {

        OpenInfo(final APXItem item) {
            super(item);
        }
    }
}
