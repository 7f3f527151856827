/*
 * Gson model wrapping one playlist's entries under the JSON key remote_media_queue. When that key
 * is absent the list stays null, so callers must check it before iterating.
 */
package com.quavalor.krisworld.thales.ife.thales.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A playlist of the preferences manifest.
 */
public class ThalesPlaylists implements Serializable {

    @Expose
    @SerializedName("remote_media_queue")
    private List<ThalesRemoteMediaQueue> remote_media_queue;

    public List<ThalesRemoteMediaQueue> getRemote_media_queue() {
        return remote_media_queue;
    }

    public void setRemote_media_queue(List<ThalesRemoteMediaQueue> remote_media_queue) {
        this.remote_media_queue = remote_media_queue;
    }
}
