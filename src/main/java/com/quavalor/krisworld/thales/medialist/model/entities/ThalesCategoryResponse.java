/*
 * Maps one genre object from the JSON onto a numeric id and a name, with plain getters and
 * setters.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A category (genre) of the PED catalogue.
 */
public class ThalesCategoryResponse implements Serializable {

    /**
     * genre_id is a primitive int, so a JSON object without this key leaves it at 0 rather than
     * null.
     */
    @Expose
    @SerializedName("genre_id")
    private int genre_id;

    @Expose
    @SerializedName("genre_name")
    private String genre_name;

    public int getGenre_id() {
        return genre_id;
    }

    public void setGenre_id(int genre_id) {
        this.genre_id = genre_id;
    }

    public String getGenre_name() {
        return genre_name;
    }

    public void setGenre_name(String genre_name) {
        this.genre_name = genre_name;
    }
}
