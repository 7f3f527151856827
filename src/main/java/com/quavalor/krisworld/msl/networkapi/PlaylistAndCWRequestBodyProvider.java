package com.quavalor.krisworld.msl.networkapi;

import java.util.List;

/**
 * Body of the playlist / continue-watching ground request: which IFE's ids are wanted ("pac" or "thales"),
 * for which media type, and the media URIs.
 */
public class PlaylistAndCWRequestBodyProvider {

    private final String ifeType;
    private final String mediaType;
    private final List<String> mediaUris;

    public PlaylistAndCWRequestBodyProvider(String ifeType, String mediaType, List<String> mediaUris) {
        this.ifeType = ifeType;
        this.mediaType = mediaType;
        this.mediaUris = mediaUris;
    }

    public String getIfeType() {
        return ifeType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public List<String> getMediaUris() {
        return mediaUris;
    }
}
