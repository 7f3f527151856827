/*
 * Holds one movie as Gson reads it from the catalogue JSON, with sixteen @Expose String fields
 * under snake_case keys. It also holds state that the JSON does not fill: a
 * ThalesCategoryResponse, two Glide image sources, four listing flags, a favourite flag and an
 * elapsed time. That state changes only through its setters. Every accessor only reads or writes
 * its field, so nothing here validates, trims or parses values.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

import android.arch.persistence.room.Ignore;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A movie of the PED catalogue, as the content browser returns it (JSON keys are the catalogue's column names).
 */
public class ThalesMovieResponse implements Serializable {

    @Expose
    @SerializedName("cmi")
    private String cmi;

    /**
     * Three identifiers come from the JSON, cmi, cms_id and vod_id; each is kept as a String and
     * none is checked against the others.
     */
    @Expose
    @SerializedName("cms_id")
    private String cms_id;

    @Expose
    @SerializedName("vod_id")
    private String vod_id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("cast")
    private String cast;

    @Expose
    @SerializedName("director")
    private String director;

    /**
     * genre_text is free text from the JSON, separate from category, which is a structured
     * ThalesCategoryResponse assigned through setCategory; nothing here keeps the two in step.
     */
    @Expose
    @SerializedName("genre_text")
    private String genre_text;

    @Expose
    @SerializedName("mpaa_rating")
    private String mpaa_rating;

    @Expose
    @SerializedName("origin")
    private String origin;

    /**
     * runtime and bookmark stay Strings and nothing converts them to numbers; elapsedTime below is
     * a separate float.
     */
    @Expose
    @SerializedName("runtime")
    private String runtime;

    @Expose
    @SerializedName("bookmark")
    private String bookmark;

    @Expose
    @SerializedName("ped_thumbnail")
    private String ped_thumbnail;

    @Expose
    @SerializedName("ped_banner")
    private String ped_banner;

    /**
     * Each language field is a single String, not a list.
     */
    @Expose
    @SerializedName("ped_audio_languages")
    private String ped_audio_languages;

    @Expose
    @SerializedName("ped_subtitle_languages")
    private String ped_subtitle_languages;

    private ThalesCategoryResponse category;

    /**
     * transient keeps both Glide URLs out of Java serialization and out of Gson's default
     * handling, so a movie restored from its Serializable form has null image sources until they
     * are set again.
     */
    @Ignore
    private transient GlideUrl imageSource;

    @Ignore
    private transient GlideUrl bannerImageSource;

    /**
     * The four listing flags are plain booleans with no JSON mapping, false by default and
     * independent of each other, so one movie can be exclusive, popular, recommended and trending
     * at once.
     */
    private boolean isExclusive;

    private boolean isPopular;

    private boolean isRecommended;

    private boolean isTrending;

    private boolean isFavourite;

    private float elapsedTime;

    public String getCmi() {
        return cmi;
    }

    public void setCmi(String cmi) {
        this.cmi = cmi;
    }

    public String getCms_id() {
        return cms_id;
    }

    public void setCms_id(String cms_id) {
        this.cms_id = cms_id;
    }

    public String getVod_id() {
        return vod_id;
    }

    public void setVod_id(String vod_id) {
        this.vod_id = vod_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getGenre_text() {
        return genre_text;
    }

    public void setGenre_text(String genre_text) {
        this.genre_text = genre_text;
    }

    public String getMpaa_rating() {
        return mpaa_rating;
    }

    public void setMpaa_rating(String mpaa_rating) {
        this.mpaa_rating = mpaa_rating;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getBookmark() {
        return bookmark;
    }

    public void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }

    public String getPed_thumbnail() {
        return ped_thumbnail;
    }

    public void setPed_thumbnail(String ped_thumbnail) {
        this.ped_thumbnail = ped_thumbnail;
    }

    public String getPed_banner() {
        return ped_banner;
    }

    public void setPed_banner(String ped_banner) {
        this.ped_banner = ped_banner;
    }

    public String getPed_audio_languages() {
        return ped_audio_languages;
    }

    public void setPed_audio_languages(String ped_audio_languages) {
        this.ped_audio_languages = ped_audio_languages;
    }

    public String getPed_subtitle_languages() {
        return ped_subtitle_languages;
    }

    public void setPed_subtitle_languages(String ped_subtitle_languages) {
        this.ped_subtitle_languages = ped_subtitle_languages;
    }

    public ThalesCategoryResponse getCategory() {
        return category;
    }

    public void setCategory(ThalesCategoryResponse category) {
        this.category = category;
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

    public boolean isExclusive() {
        return isExclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.isExclusive = exclusive;
    }

    public boolean isPopular() {
        return isPopular;
    }

    public void setPopular(boolean popular) {
        this.isPopular = popular;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        this.isRecommended = recommended;
    }

    public boolean isTrending() {
        return isTrending;
    }

    public void setTrending(boolean trending) {
        this.isTrending = trending;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        this.isFavourite = favourite;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }
}
