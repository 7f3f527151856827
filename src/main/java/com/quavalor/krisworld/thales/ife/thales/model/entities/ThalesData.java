/*
 * Gson model of one entry in the manifest's movieData or tvData list. Each field maps to the JSON
 * key named in its @SerializedName. Every field is kept as a string, including the elapsed time,
 * so any parsing is up to the caller. A key missing from the JSON leaves its field null.
 */
package com.quavalor.krisworld.thales.ife.thales.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The playback data of a continue-watching checkpoint in the preferences manifest.
 */
public class ThalesData implements Serializable {

    @Expose
    @SerializedName("cmi")
    private String cmi;

    /**
     * Gives the entry's parent identifier next to its own cmi. It is null when the JSON has no
     * parentCmi.
     */
    @Expose
    @SerializedName("parentCmi")
    private String parentCmi;

    @Expose
    @SerializedName("contentType")
    private String contentType;

    /**
     * Stored exactly as received; nothing here checks its unit or format.
     */
    @Expose
    @SerializedName("elapsedTime")
    private String elapsedTime;

    @Expose
    @SerializedName("langAudioStream")
    private String langAudioStream;

    /**
     * The audio and subtitle language fields are free text. No value is validated here.
     */
    @Expose
    @SerializedName("langSubTitle")
    private String langSubTitle;

    public String getCmi() {
        return cmi;
    }

    public void setCmi(String cmi) {
        this.cmi = cmi;
    }

    public String getParentCmi() {
        return parentCmi;
    }

    public void setParentCmi(String parentCmi) {
        this.parentCmi = parentCmi;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(String elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public String getLangAudioStream() {
        return langAudioStream;
    }

    public void setLangAudioStream(String langAudioStream) {
        this.langAudioStream = langAudioStream;
    }

    public String getLangSubTitle() {
        return langSubTitle;
    }

    public void setLangSubTitle(String langSubTitle) {
        this.langSubTitle = langSubTitle;
    }
}
