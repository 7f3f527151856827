/*
 * Holds one TV series as Gson reads it: six @Expose String fields plus a list of ThalesSeason,
 * each season with its own ThalesEpisode list, so one parsed series carries its seasons and their
 * episodes. A category, two Glide image sources and five flags are not mapped from JSON and change
 * only through their setters. Accessors only read or write fields, with no copying or checks.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

import android.arch.persistence.room.Ignore;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A TV series of the PED catalogue with its seasons and their episodes.
 */
public class ThalesTvResponse implements Serializable {

    @Expose
    @SerializedName("series_id")
    private String series_id;

    @Expose
    @SerializedName("series_title")
    private String series_title;

    @Expose
    @SerializedName("series_description")
    private String series_description;

    @Expose
    @SerializedName("series_mpaa_rating")
    private String series_mpaa_rating;

    @Expose
    @SerializedName("ped_series_thumbnail")
    private String ped_series_thumbnail;

    @Expose
    @SerializedName("ped_series_banner")
    private String ped_series_banner;

    /**
     * seasons is stored and returned as the same list, not a copy. It is null when the JSON omits
     * the key, and setSeasons replaces everything below this series in one step.
     */
    @Expose
    @SerializedName("seasons")
    private List<ThalesSeason> seasons;

    private ThalesCategoryResponse category;

    /**
     * transient, so Java serialization and Gson's default handling skip both Glide URLs, and a
     * restored series has null image sources until they are set again.
     */
    @Ignore
    private transient GlideUrl imageSource;

    @Ignore
    private transient GlideUrl bannerImageSource;

    /**
     * These flags are independent booleans, false by default and never set from JSON; unlike
     * ThalesMovieResponse, this class keeps no elapsed time, which sits on ThalesEpisode instead.
     */
    private boolean isExclusive;

    private boolean isPopular;

    private boolean isRecommended;

    private boolean isTrending;

    private boolean isFavourite;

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

    public String getSeries_description() {
        return series_description;
    }

    public void setSeries_description(String series_description) {
        this.series_description = series_description;
    }

    public String getSeries_mpaa_rating() {
        return series_mpaa_rating;
    }

    public void setSeries_mpaa_rating(String series_mpaa_rating) {
        this.series_mpaa_rating = series_mpaa_rating;
    }

    public String getPed_series_thumbnail() {
        return ped_series_thumbnail;
    }

    public void setPed_series_thumbnail(String ped_series_thumbnail) {
        this.ped_series_thumbnail = ped_series_thumbnail;
    }

    public String getPed_series_banner() {
        return ped_series_banner;
    }

    public void setPed_series_banner(String ped_series_banner) {
        this.ped_series_banner = ped_series_banner;
    }

    public List<ThalesSeason> getSeasons() {
        return seasons;
    }

    public void setSeasons(List<ThalesSeason> seasons) {
        this.seasons = seasons;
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
}
