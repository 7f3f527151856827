/*
 * Gson model of one playlist entry: the item's cmi, a siaCmi, a trackId and a creation timestamp.
 * Each is a string under the JSON key of the same name, and a missing key leaves its field null.
 */
package com.quavalor.krisworld.thales.ife.thales.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An entry of a playlist in the preferences manifest.
 */
public class ThalesRemoteMediaQueue implements Serializable {

    @Expose
    @SerializedName("cmi")
    private String cmi;

    @Expose
    @SerializedName("siaCmi")
    private String siaCmi;

    /**
     * Kept apart from cmi, so a track entry can carry both its item identifier and its track
     * identifier.
     */
    @Expose
    @SerializedName("trackId")
    private String trackId;

    /**
     * The timestamp is a string and no format is checked, so comparing two values compares text
     * unless a caller parses them.
     */
    @Expose
    @SerializedName("creationTimestamp")
    private String creationTimestamp;

    public String getCmi() {
        return cmi;
    }

    public void setCmi(String cmi) {
        this.cmi = cmi;
    }

    public String getSiaCmi() {
        return siaCmi;
    }

    public void setSiaCmi(String siaCmi) {
        this.siaCmi = siaCmi;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(String creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }
}
