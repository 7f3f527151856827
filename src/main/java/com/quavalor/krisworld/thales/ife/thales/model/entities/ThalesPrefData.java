/*
 * Gson model of the whole manifest, with each part under the JSON key given in its
 * @SerializedName. Any key missing from the JSON leaves its field null, so every getter may return
 * null. Serializable lets the object be passed through Java serialization, for example as an
 * extra. Setters store the given list itself rather than a copy.
 */
package com.quavalor.krisworld.thales.ife.thales.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The passenger's preferences manifest exchanged with the seat: playlists per media type and continue-watching checkpoints with their data.
 */
public class ThalesPrefData implements Serializable {

    @Expose
    @SerializedName("moviePlaylists")
    private ThalesPlaylists moviePlaylists;

    @Expose
    @SerializedName("tvPlaylists")
    private ThalesPlaylists tvPlaylists;

    /**
     * Audio has playlists only; this model has no audio checkpoints and no audio data.
     */
    @Expose
    @SerializedName("audioPlaylists")
    private ThalesPlaylists audioPlaylists;

    /**
     * Checkpoints and their data are separate lists. Nothing in this class links a checkpoint to
     * its data except the cmi field both entry types carry.
     */
    @Expose
    @SerializedName("movieCheckpoints")
    private ArrayList<ThalesCheckpoints> movieCheckpoints;

    @Expose
    @SerializedName("tvCheckpoints")
    private ArrayList<ThalesCheckpoints> tvCheckpoints;

    /**
     * Typed as ArrayList, not List, so setters need that concrete class.
     */
    @Expose
    @SerializedName("movieData")
    private ArrayList<ThalesData> movieData;

    @Expose
    @SerializedName("tvData")
    private ArrayList<ThalesData> tvData;

    public ThalesPlaylists getMoviePlaylists() {
        return moviePlaylists;
    }

    public void setMoviePlaylists(ThalesPlaylists moviePlaylists) {
        this.moviePlaylists = moviePlaylists;
    }

    public ThalesPlaylists getTvPlaylists() {
        return tvPlaylists;
    }

    public void setTvPlaylists(ThalesPlaylists tvPlaylists) {
        this.tvPlaylists = tvPlaylists;
    }

    public ThalesPlaylists getAudioPlaylists() {
        return audioPlaylists;
    }

    public void setAudioPlaylists(ThalesPlaylists audioPlaylists) {
        this.audioPlaylists = audioPlaylists;
    }

    public ArrayList<ThalesCheckpoints> getMovieCheckpoints() {
        return movieCheckpoints;
    }

    public void setMovieCheckpoints(ArrayList<ThalesCheckpoints> movieCheckpoints) {
        this.movieCheckpoints = movieCheckpoints;
    }

    public ArrayList<ThalesCheckpoints> getTvCheckpoints() {
        return tvCheckpoints;
    }

    public void setTvCheckpoints(ArrayList<ThalesCheckpoints> tvCheckpoints) {
        this.tvCheckpoints = tvCheckpoints;
    }

    public ArrayList<ThalesData> getMovieData() {
        return movieData;
    }

    public void setMovieData(ArrayList<ThalesData> movieData) {
        this.movieData = movieData;
    }

    public ArrayList<ThalesData> getTvData() {
        return tvData;
    }

    public void setTvData(ArrayList<ThalesData> tvData) {
        this.tvData = tvData;
    }
}
