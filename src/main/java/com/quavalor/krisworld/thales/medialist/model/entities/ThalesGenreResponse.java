/*
 * Holds one filter-screen genre as a title plus a checked flag. Both fields are @Expose'd, so the
 * selection itself is read from and written to JSON under the key isChecked. The constructor fixes
 * the title, and only the flag changes afterwards, through setChecked.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A genre of the filter screen and whether the passenger keeps it selected.
 */
public class ThalesGenreResponse implements Serializable {

    @Expose
    @SerializedName("genre_title")
    private String genre_title;

    @Expose
    @SerializedName("isChecked")
    private boolean isChecked;

    public ThalesGenreResponse(String genre_title, boolean isChecked) {
        this.genre_title = genre_title;
        this.isChecked = isChecked;
    }

    public String getGenre_title() {
        return genre_title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
