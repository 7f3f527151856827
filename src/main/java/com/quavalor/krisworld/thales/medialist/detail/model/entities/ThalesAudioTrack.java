/*
 * Holds one album track as Gson reads it from JSON. The eight @Expose fields map to snake_case
 * keys. The two Glide image sources and the favourite flag carry no @Expose, so they change only
 * through their setters. Each accessor only reads or writes its field, with no parsing, so values
 * such as track_length stay in the text form the JSON gave.
 */
package com.quavalor.krisworld.thales.medialist.detail.model.entities;

import android.arch.persistence.room.Ignore;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A track of an album in the PED catalogue.
 */
public class ThalesAudioTrack implements Serializable {

    @Expose
    @SerializedName("cmi")
    private String cmi;

    @Expose
    @SerializedName("track_id")
    private String track_id;

    @Expose
    @SerializedName("track_title")
    private String track_title;

    @Expose
    @SerializedName("track_length")
    private String track_length;

    @Expose
    @SerializedName("album_title")
    private String album_title;

    @Expose
    @SerializedName("artists")
    private String artists;

    @Expose
    @SerializedName("ped_thumbnail")
    private String ped_thumbnail;

    @Expose
    @SerializedName("ped_banner")
    private String ped_banner;

    @Ignore
    private transient GlideUrl imageSource;

    @Ignore
    private transient GlideUrl bannerImageSource;

    private boolean isFavourite;

    public String getCmi() {
        return cmi;
    }

    public void setCmi(String cmi) {
        this.cmi = cmi;
    }

    public String getTrack_id() {
        return track_id;
    }

    public void setTrack_id(String track_id) {
        this.track_id = track_id;
    }

    public String getTrack_title() {
        return track_title;
    }

    public void setTrack_title(String track_title) {
        this.track_title = track_title;
    }

    public String getTrack_length() {
        return track_length;
    }

    public void setTrack_length(String track_length) {
        this.track_length = track_length;
    }

    public String getAlbum_title() {
        return album_title;
    }

    public void setAlbum_title(String album_title) {
        this.album_title = album_title;
    }

    public String getArtists() {
        return artists;
    }

    public void setArtists(String artists) {
        this.artists = artists;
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
}
