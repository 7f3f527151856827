/*
 * Holds one music title's data as parsed from JSON by Gson, plus local state that the app adds
 * afterwards. The annotated fields map JSON keys one to one and keep the keys' snake_case names in
 * their accessors. The flags, the category and the two Glide image sources carry no @Expose, so a
 * Gson instance set to require it neither reads nor writes them. The class is Serializable, so
 * instances can be written whole, minus the transient image sources.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

import android.arch.persistence.room.Ignore;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;

import java.io.Serializable;
import java.util.List;

public class ThalesMusicResponse implements Serializable {

    /**
     * Not in the JSON mapping; the flag starts false and only changes through setFavourite.
     */
    private boolean isFavourite;

    private boolean isRecommended;

    private boolean isTrending;

    /**
     * Attached after parsing; null until setCategory is called. For Java serialization of this
     * object to succeed, ThalesCategoryResponse must also be Serializable.
     */
    private ThalesCategoryResponse category;

    /**
     * The string is the exact JSON key; renaming the field is safe, but changing this value stops
     * the key from being read.
     */
    @Expose
    @SerializedName("artists")
    private String artists;

    @Expose
    @SerializedName("genre_text")
    private String genre_text;

    /**
     * Kept as raw text; nothing in this class splits it into separate tracks.
     */
    @Expose
    @SerializedName("album_tracks")
    private String album_tracks;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("cms_id")
    private String cms_id;

    @Expose
    @SerializedName("ped_banner")
    private String ped_banner;

    @Expose
    @SerializedName("ped_thumbnail")
    private String ped_thumbnail;

    @Expose
    @SerializedName("cmi")
    private String cmi;

    @Ignore
    private transient GlideUrl imageSource;

    @Ignore
    private transient GlideUrl bannerImageSource;

    /**
     * Each list element must be Serializable for the object to serialize; if the key is absent the
     * list stays null, not empty.
     */
    @Expose
    @SerializedName("audio_tracks")
    private List<ThalesAudioTrack> audioTrack;


    /**
     * Left as the raw JSON string; no unit or number parsing happens here.
     */
    @Expose
    @SerializedName("runtime")
    private String runtime;

    /**
     * Gson uses this constructor when it is present, so fields missing from the JSON keep their
     * defaults: null for objects and false for the flags.
     */
    public ThalesMusicResponse() {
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

        /**
         * Returns the stored list itself, so changes made by the caller show up in this object.
         */
        public    List<ThalesAudioTrack> getAudioTrack() {
            return audioTrack;
        }

        public void setAudioTrack( List<ThalesAudioTrack> audioTrack) {
            this.audioTrack = audioTrack;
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

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }


    public String getAlbum_tracks() {
        return album_tracks;
    }

    public void setAlbum_tracks(String album_tracks) {
        this.album_tracks = album_tracks;
    }

    public String getArtists() {
        return artists;
    }

    public void setArtists(String artists) {
        this.artists = artists;
    }

    public String getGenre_text() {
        return genre_text;
    }

    public void setGenre_text(String genre_text) {
        this.genre_text = genre_text;
    }

    public ThalesCategoryResponse getCategory() {
        return category;
    }

    public void setCategory(ThalesCategoryResponse category) {
        this.category = category;
    }

    /**
     * The getter's is-prefix pairs with setFavourite, so property-based tools see one property
     * named favourite.
     */
    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public boolean isTrending() {
        return isTrending;
    }

    public void setTrending(boolean trending) {
        isTrending = trending;
    }
}
