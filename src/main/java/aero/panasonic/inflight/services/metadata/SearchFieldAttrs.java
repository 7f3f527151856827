/*
 * Holds the parameters of a field-based media search. The controller's searchMediaByField copies
 * every field, both languages and the requested fields into a MetadataSearchFilter. Fields left
 * unset are copied as null, not skipped. Paging is applied only when an option is present.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.PagingOption;

/**
 * A media search by field: each field that is set must match (title, genre, year, cast, director,
 * actor, rating), within a content type; exact or partial match; and the page.
 */
public class SearchFieldAttrs {

    /**
     * Copied to the filter's setContentType with no check.
     */
    private String contentType;
    /**
     * A primitive, so it is false, a partial match, until set; the filter receives it through
     * setMatch.
     */
    private boolean exactMatch;
    private String title;
    private String genre;
    /**
     * Kept as a string, so no numeric form or range is checked here.
     */
    private String year;
    private String cast;
    private String director;
    private String actor;
    private String rating;
    /**
     * Sent through the filter's setSubtilteLanguage, under that name as it stands.
     */
    private String subtitleLanguage;
    private String soundtrackLanguage;
    /**
     * Null leaves the filter's paging as it was, because the controller's applyPaging ignores a
     * null option.
     */
    private PagingOption pagingOption;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public boolean isExactMatch() {
        return exactMatch;
    }

    public void setExactMatch(boolean exactMatch) {
        this.exactMatch = exactMatch;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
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

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getSubtitleLanguage() {
        return subtitleLanguage;
    }

    public void setSubtitleLanguage(String subtitleLanguage) {
        this.subtitleLanguage = subtitleLanguage;
    }

    public String getSoundtrackLanguage() {
        return soundtrackLanguage;
    }

    public void setSoundtrackLanguage(String soundtrackLanguage) {
        this.soundtrackLanguage = soundtrackLanguage;
    }

    public PagingOption getPagingOption() {
        return pagingOption;
    }

    public void setPagingOption(PagingOption pagingOption) {
        this.pagingOption = pagingOption;
    }
}
