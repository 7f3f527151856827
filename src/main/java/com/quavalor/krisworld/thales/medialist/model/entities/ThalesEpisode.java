/*
 * Holds one TV episode as Gson reads it, with fifteen @Expose String fields under snake_case JSON
 * keys. It also holds state that the JSON does not fill: two Glide image sources, a favourite flag
 * and an elapsed time. ThalesSeason keeps a list of these, and ThalesTvResponse keeps a list of
 * seasons, so a parsed series nests its episodes two levels down. Accessors only read or write
 * fields and parse nothing, so runtime, bookmark and the language fields stay as the text the JSON
 * gave.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

import android.arch.persistence.room.Ignore;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An episode of a TV series in the PED catalogue.
 */
public class ThalesEpisode implements Serializable {

    @Expose
    @SerializedName("cmi")
    private String cmi;

    @Expose
    @SerializedName("episode_id")
    private String episode_id;

    /**
     * season_id and series_id use the same key names that ThalesSeason and ThalesTvResponse read
     * their own ids from, so matching values relate an episode to its season and series outside
     * the nested lists.
     */
    @Expose
    @SerializedName("season_id")
    private String season_id;

    @Expose
    @SerializedName("series_id")
    private String series_id;

    /**
     * The episode carries its own series_title key, so it can be labelled without reaching its
     * ThalesTvResponse.
     */
    @Expose
    @SerializedName("series_title")
    private String series_title;

    @Expose
    @SerializedName("episode_title")
    private String episode_title;

    @Expose
    @SerializedName("episode_description")
    private String episode_description;

    /**
     * episode_runtime and episode_bookmark are Strings, not numbers, so any arithmetic on them
     * needs the caller to parse them; a missing key leaves them null.
     */
    @Expose
    @SerializedName("episode_runtime")
    private String episode_runtime;

    @Expose
    @SerializedName("episode_genre_text")
    private String episode_genre_text;

    @Expose
    @SerializedName("episode_origin")
    private String episode_origin;

    @Expose
    @SerializedName("episode_bookmark")
    private String episode_bookmark;

    @Expose
    @SerializedName("ped_episode_thumbnail")
    private String ped_episode_thumbnail;

    @Expose
    @SerializedName("ped_episode_banner")
    private String ped_episode_banner;

    /**
     * The audio and subtitle languages each arrive as a single String, not a list, and nothing
     * here splits them.
     */
    @Expose
    @SerializedName("ped_episode_audio_languages")
    private String ped_episode_audio_languages;

    @Expose
    @SerializedName("ped_episode_subtitle_languages")
    private String ped_episode_subtitle_languages;

    @Ignore
    private transient GlideUrl imageSource;

    @Ignore
    private transient GlideUrl bannerImageSource;

    private boolean isFavourite;

    /**
     * Elapsed playback time is a float with no JSON mapping, so it is 0f after parsing and changes
     * here only through setEpisode_elapsedTime; unlike episode_bookmark, it is numeric.
     */
    private float episode_elapsedTime;

    public String getCmi() {
        return cmi;
    }

    public void setCmi(String cmi) {
        this.cmi = cmi;
    }

    public String getEpisode_id() {
        return episode_id;
    }

    public void setEpisode_id(String episode_id) {
        this.episode_id = episode_id;
    }

    public String getSeason_id() {
        return season_id;
    }

    public void setSeason_id(String season_id) {
        this.season_id = season_id;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public String getSeries_title() {
        return series_title;
    }

    public void setSeries_title(String series_title) {
        this.series_title = series_title;
    }

    public String getEpisode_title() {
        return episode_title;
    }

    public void setEpisode_title(String episode_title) {
        this.episode_title = episode_title;
    }

    public String getEpisode_description() {
        return episode_description;
    }

    public void setEpisode_description(String episode_description) {
        this.episode_description = episode_description;
    }

    public String getEpisode_runtime() {
        return episode_runtime;
    }

    public void setEpisode_runtime(String episode_runtime) {
        this.episode_runtime = episode_runtime;
    }

    public String getEpisode_genre_text() {
        return episode_genre_text;
    }

    public void setEpisode_genre_text(String episode_genre_text) {
        this.episode_genre_text = episode_genre_text;
    }

    public String getEpisode_origin() {
        return episode_origin;
    }

    public void setEpisode_origin(String episode_origin) {
        this.episode_origin = episode_origin;
    }

    public String getEpisode_bookmark() {
        return episode_bookmark;
    }

    public void setEpisode_bookmark(String episode_bookmark) {
        this.episode_bookmark = episode_bookmark;
    }

    public String getPed_episode_thumbnail() {
        return ped_episode_thumbnail;
    }

    public void setPed_episode_thumbnail(String ped_episode_thumbnail) {
        this.ped_episode_thumbnail = ped_episode_thumbnail;
    }

    public String getPed_episode_banner() {
        return ped_episode_banner;
    }

    public void setPed_episode_banner(String ped_episode_banner) {
        this.ped_episode_banner = ped_episode_banner;
    }

    public String getPed_episode_audio_languages() {
        return ped_episode_audio_languages;
    }

    public void setPed_episode_audio_languages(String ped_episode_audio_languages) {
        this.ped_episode_audio_languages = ped_episode_audio_languages;
    }

    public String getPed_episode_subtitle_languages() {
        return ped_episode_subtitle_languages;
    }

    public void setPed_episode_subtitle_languages(String ped_episode_subtitle_languages) {
        this.ped_episode_subtitle_languages = ped_episode_subtitle_languages;
    }

    public GlideUrl getImageSource() {
        return imageSource;
    }

    public void setImageSource(GlideUrl imageSource) {
        this.imageSource = imageSource;
    }

    public GlideUrl getBannerImageSource() {
        return bannerImageSource;
    }

    public void setBannerImageSource(GlideUrl bannerImageSource) {
        this.bannerImageSource = bannerImageSource;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        this.isFavourite = favourite;
    }

    public float getEpisode_elapsedTime() {
        return episode_elapsedTime;
    }

    public void setEpisode_elapsedTime(float episode_elapsedTime) {
        this.episode_elapsedTime = episode_elapsedTime;
    }
}
