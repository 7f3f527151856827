/*
 * Groups the episodes of one season under its id; ThalesTvResponse holds a list of these.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A season of a TV series in the PED catalogue.
 */
public class ThalesSeason implements Serializable {

    @Expose
    @SerializedName("season_id")
    private String season_id;

    /**
     * The list is stored and returned as the same object, not copied, so changes made through
     * getEpisodes show in this season; a JSON object without the episodes key leaves it null.
     */
    @Expose
    @SerializedName("episodes")
    private List<ThalesEpisode> episodes;

    public String getSeason_id() {
        return season_id;
    }

    public void setSeason_id(String season_id) {
        this.season_id = season_id;
    }

    public List<ThalesEpisode> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(List<ThalesEpisode> episodes) {
        this.episodes = episodes;
    }
}
