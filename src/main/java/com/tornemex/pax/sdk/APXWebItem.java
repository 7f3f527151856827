/*
 * Models a web page item that extends APXItem directly rather than the downloadable base, and
 * stores its page media beside the common fields.
 */
package com.tornemex.pax.sdk;

import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * A web page of the press catalogue; it is opened online, never downloaded.
 */
public class APXWebItem extends APXItem {

    private static final long serialVersionUID = -5315213826480300271L;

    private final APXMedia webPage;

    APXWebItem(final String uuid, final String title, final boolean isPublic, final Map<CATEGORY_LEVEL, String> categories,
               final Set<String> languages, final APXMedia cover, final Map<String, Object> metadata, final Date releaseDate,
               final APXMedia webPage, final int coverWidth, final int coverHeight) {
        // The constructor's own parameters arrive in a different order (isPublic third, coverWidth
        // and coverHeight last) and are reordered here to match the base constructor.
        super(uuid, title, categories, languages, cover, metadata, coverWidth, coverHeight, isPublic, releaseDate);
        this.webPage = webPage;
    }

    @Override
    public APXItem.OpenInfo getOpenInfo() {
        return new APXItem.OpenInfo(this);
    }
}
