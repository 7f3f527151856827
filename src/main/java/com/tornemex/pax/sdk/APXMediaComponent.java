package com.tornemex.pax.sdk;

import java.io.Serializable;
import java.net.URL;

/**
 * One downloadable file of a media, with its address and size in bytes.
 */
public class APXMediaComponent implements Serializable {

    private static final long serialVersionUID = 2207195436118740311L;

    final String mKey;
    final URL mUrl;
    final long mSize;
    /**
     * Path of the stored file inside the item's folder.
     */
    String mRelativePath;

    APXMediaComponent(final String key, final URL url, final long size) {
        this.mKey = key;
        this.mUrl = url;
        this.mSize = size;
        this.mRelativePath = key;
    }
}
