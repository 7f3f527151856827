/*
 * Holds one catalogue entry, both as a row of the krisworld_data table and as a Serializable
 * object passed between parts of the app. Fields marked @ColumnInfo map to named columns, with
 * mediaUri as the primary key. Fields marked @Ignore exist only in memory and come back at their
 * defaults whenever an item is built from a row. These include the parent and child links, the
 * listing flags and the sync flags. Most fields have a plain getter and setter that store and
 * return values as given, with no checks.
 */
package com.quavalor.help.companionapp.common.bean;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One media item of the in-flight catalogue (movie, episode, album, track), as shown in the lists and
 * stored in the playlist / continue-watching table.
 */
@Entity(tableName = "krisworld_data")
public class Item implements Serializable {

    /**
     * Nullable and not the key, since rows are told apart by mediaUri, and no constraint here
     * stops two rows from sharing an id.
     */
    @ColumnInfo(name = "ID")
    public Integer id;

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "MEDIA_URI")
    private String mediaUri = "";

    @ColumnInfo(name = "TITLE")
    public String title;

    @ColumnInfo(name = "MEDIA_PROGRESS")
    public float mediaProgress;

    @ColumnInfo(name = "CONTINUE_WATCHING_FLAG")
    public boolean continueWatchingFlag;

    @ColumnInfo(name = "THALES_CMI")
    public String thalesCmi;

    @ColumnInfo(name = "POSTER_URL")
    public String posterUrl;

    /**
     * Room has no built-in column type for lists, so this column needs a type converter on the
     * database that owns this entity. The same goes for GENRE, AUDIO_TRACK, SUBTITLE and the two
     * IFE map lists.
     */
    @ColumnInfo(name = "SCHEDULE")
    public List<Schedule> schedule;

    @ColumnInfo(name = "EXCLUSIVE_FLAG")
    public boolean exclusive;

    @ColumnInfo(name = "RUNTIME")
    public String runtime;

    @ColumnInfo(name = "CW_SIBLING_COUNT")
    public Integer siblingItemsCount;

    @ColumnInfo(name = "PAC_MEDIA_URI")
    public String pacMediaUri;

    @ColumnInfo(name = "GENRE")
    public List<String> genre;

    @ColumnInfo(name = "AUDIO_TRACK")
    public List<String> audioTrack;

    @ColumnInfo(name = "SUBTITLE")
    public List<String> subtitle;

    @ColumnInfo(name = "SERIES_TITLE")
    public String seriesTitle;

    @ColumnInfo(name = "PLAYLIST_FLAG")
    public boolean isAddedToPlayList;

    /**
     * Has no getter or setter, so code reads and writes this public field directly.
     */
    @ColumnInfo(name = "IS_NEXT_MONTH")
    public boolean isNextMonth;

    @ColumnInfo(name = "PLAY_LIST_IDENTIFIER")
    public Integer playListId;

    @ColumnInfo(name = "IS_SEE_ALL_CARD")
    public boolean isSeeAllCard;

    /**
     * A primitive int, so it reads 0 when never set, whereas Integer columns such as id, mediaCode
     * and playListId stay null.
     */
    @ColumnInfo(name = "ITEM_TYPE")
    public int itemType;

    @ColumnInfo(name = "MEDIA_CODE")
    public Integer mediaCode;

    private boolean isItemSelected;

    @ColumnInfo(name = "PARENT_MEDIA_URI")
    private String parentMediaUri;

    @ColumnInfo(name = "CAST")
    private String cast;

    @ColumnInfo(name = "BANNER_URL")
    private String bannerUrl;

    @ColumnInfo(name = "TRAILER_URL")
    private String trailerUrl;

    @ColumnInfo(name = "DIRECTOR")
    private String director;

    @ColumnInfo(name = "COUNTRY")
    private String country;

    @ColumnInfo(name = "RATING")
    private String rating;

    /**
     * A float with a default of 0, like mediaProgress; no range is enforced by this class.
     */
    @ColumnInfo(name = "ELAPSED_TIME")
    public float elapsedTime;

    @ColumnInfo(name = "SUBTITLES_IFE")
    public List<Map<String, String>> subtitlesIfe;

    @ColumnInfo(name = "AUDIOTRACKS_IFE")
    private List<Map<String, String>> audioTracksIfe;

    @Ignore
    private String thalesId;

    @Ignore
    private String thalesParentCmi;

    @Ignore
    private transient GlideUrl thalesThumbnailUrl;

    @Ignore
    private transient GlideUrl thalesBannerUrl;

    @Ignore
    private String description;

    @Ignore
    private String audioTrackSelectedIsoCode;

    @Ignore
    private String subtitleSelectedIsoCode;

    /**
     * The parent and child links are plain object references. Serializing an item also writes the
     * items it links to, and Java serialization copes with the cycle formed when a parent and its
     * child point at each other.
     */
    @Ignore
    private Item parentItem;

    @Ignore
    private List<Item> subItem;

    /**
     * Held only in memory, apart from the stored playListId column, and it reads 0 until set.
     */
    @Ignore
    private int playListIdentifierForIfeSync;

    /** Until a sync against the seat's catalogue finds the item missing from it. */
    @Ignore
    private boolean inLatestContentSet = true;

    @Ignore
    private boolean popular;

    @Ignore
    private boolean recommended;

    @Ignore
    private boolean trending;

    /** Until a sync with the seat's bookmarks clears it, so that its own write goes back to the seat no more. */
    @Ignore
    private boolean ifeBookMarkCreationNeed = true;

    /**
     * Starts false, whereas ifeBookMarkCreationNeed starts true; each keeps its value until its
     * setter is called.
     */
    @Ignore
    private boolean ifeAddToPlaylistCallNeed;

    @NonNull
    public String getMediaUri() {
        return mediaUri;
    }

    public void setMediaUri(@NonNull String mediaUri) {
        this.mediaUri = mediaUri;
    }

    public boolean isItemSelected() {
        return isItemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        isItemSelected = itemSelected;
    }

    public String getParentMediaUri() {
        return parentMediaUri;
    }

    public void setParentMediaUri(String parentMediaUri) {
        this.parentMediaUri = parentMediaUri;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public List<Map<String, String>> getAudioTracksIfe() {
        return audioTracksIfe;
    }

    public void setAudioTracksIfe(List<Map<String, String>> audioTracksIfe) {
        this.audioTracksIfe = audioTracksIfe;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getMediaProgress() {
        return mediaProgress;
    }

    public void setMediaProgress(float mediaProgress) {
        this.mediaProgress = mediaProgress;
    }

    /**
     * This boolean getter, like getExclusive and getIsAddedToPlayList, uses a get prefix while the
     * others use is, so callers must use the exact names.
     */
    public boolean getContinueWatchingFlag() {
        return continueWatchingFlag;
    }

    public void setContinueWatchingFlag(boolean continueWatchingFlag) {
        this.continueWatchingFlag = continueWatchingFlag;
    }

    public String getThalesCmi() {
        return thalesCmi;
    }

    public void setThalesCmi(String thalesCmi) {
        this.thalesCmi = thalesCmi;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this item; the
     * other list getters behave the same way.
     */
    public List<Schedule> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<Schedule> schedule) {
        this.schedule = schedule;
    }

    public boolean getExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public Integer getSiblingItemsCount() {
        return siblingItemsCount;
    }

    public void setSiblingItemsCount(Integer siblingItemsCount) {
        this.siblingItemsCount = siblingItemsCount;
    }

    public String getPacMediaUri() {
        return pacMediaUri;
    }

    public void setPacMediaUri(String pacMediaUri) {
        this.pacMediaUri = pacMediaUri;
    }

    public List<String> getGenre() {
        return genre;
    }

    public void setGenre(List<String> genre) {
        this.genre = genre;
    }

    public List<String> getAudioTrack() {
        return audioTrack;
    }

    public void setAudioTrack(List<String> audioTrack) {
        this.audioTrack = audioTrack;
    }

    public List<String> getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(List<String> subtitle) {
        this.subtitle = subtitle;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public boolean getIsAddedToPlayList() {
        return isAddedToPlayList;
    }

    public void setIsAddedToPlayList(boolean value) {
        this.isAddedToPlayList = value;
    }

    public Integer getPlayListId() {
        return playListId;
    }

    public void setPlayListId(Integer playListId) {
        this.playListId = playListId;
    }

    public boolean isSeeAllCard() {
        return isSeeAllCard;
    }

    public void setSeeAllCard(boolean value) {
        this.isSeeAllCard = value;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Integer getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(Integer mediaCode) {
        this.mediaCode = mediaCode;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public List<Map<String, String>> getSubtitlesIfe() {
        return subtitlesIfe;
    }

    public void setSubtitlesIfe(List<Map<String, String>> subtitlesIfe) {
        this.subtitlesIfe = subtitlesIfe;
    }

    public String getThalesId() {
        return thalesId;
    }

    public void setThalesId(String thalesId) {
        this.thalesId = thalesId;
    }

    public String getThalesParentCmi() {
        return thalesParentCmi;
    }

    public void setThalesParentCmi(String thalesParentCmi) {
        this.thalesParentCmi = thalesParentCmi;
    }

    public GlideUrl getThalesThumbnailUrl() {
        return thalesThumbnailUrl;
    }

    public void setThalesThumbnailUrl(GlideUrl thalesThumbnailUrl) {
        this.thalesThumbnailUrl = thalesThumbnailUrl;
    }

    public GlideUrl getThalesBannerUrl() {
        return thalesBannerUrl;
    }

    public void setThalesBannerUrl(GlideUrl thalesBannerUrl) {
        this.thalesBannerUrl = thalesBannerUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAudioTrackSelectedIsoCode() {
        return audioTrackSelectedIsoCode;
    }

    public void setAudioTrackSelectedIsoCode(String audioTrackSelectedIsoCode) {
        this.audioTrackSelectedIsoCode = audioTrackSelectedIsoCode;
    }

    public String getSubtitleSelectedIsoCode() {
        return subtitleSelectedIsoCode;
    }

    public void setSubtitleSelectedIsoCode(String subtitleSelectedIsoCode) {
        this.subtitleSelectedIsoCode = subtitleSelectedIsoCode;
    }

    /**
     * Null for an item built from a table row or never linked, so callers must check before use.
     */
    public Item getParentItem() {
        return parentItem;
    }

    public void setParentItem(Item parentItem) {
        this.parentItem = parentItem;
    }

    /**
     * Null rather than empty until a list is set.
     */
    public List<Item> getSubItem() {
        return subItem;
    }

    public void setSubItem(List<Item> subItem) {
        this.subItem = subItem;
    }

    public int getPlayListIdentifierForIfeSync() {
        return playListIdentifierForIfeSync;
    }

    public void setPlayListIdentifierForIfeSync(int playListIdentifierForIfeSync) {
        this.playListIdentifierForIfeSync = playListIdentifierForIfeSync;
    }

    public boolean isInLatestContentSet() {
        return inLatestContentSet;
    }

    public void setInLatestContentSet(boolean inLatestContentSet) {
        this.inLatestContentSet = inLatestContentSet;
    }

    public boolean isPopular() {
        return popular;
    }

    public void setPopular(boolean popular) {
        this.popular = popular;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public boolean isTrending() {
        return trending;
    }

    public void setTrending(boolean trending) {
        this.trending = trending;
    }

    public boolean isIfeBookMarkCreationNeed() {
        return ifeBookMarkCreationNeed;
    }

    public void setIfeBookMarkCreationNeed(boolean ifeBookMarkCreationNeed) {
        this.ifeBookMarkCreationNeed = ifeBookMarkCreationNeed;
    }

    public boolean isIfeAddToPlaylistCallNeed() {
        return ifeAddToPlaylistCallNeed;
    }

    public void setIfeAddToPlaylistCallNeed(boolean ifeAddToPlaylistCallNeed) {
        this.ifeAddToPlaylistCallNeed = ifeAddToPlaylistCallNeed;
    }
}
