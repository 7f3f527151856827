/*
 * Serializable bean of five strings recording the filters of one media list. It stores and returns
 * values with no parsing or validation.
 */
package com.quavalor.krisworld.medialist.view.filter;

import java.io.Serializable;

/**
 * The filters applied to a media list: sort, month, genres, audio tracks and subtitles (comma separated).
 */
public class KrisWorldAppliedFilters implements Serializable {

    /**
     * Each field is null until its setter runs, which callers have to tell apart from an empty
     * string.
     */
    private String sortType;

    private String monthType;

    private String appliedGeners;

    /**
     * The multi-choice fields keep several choices in one String, so splitting them and checking
     * their format is left to whoever reads them.
     */
    private String appliedAudioTracks;

    private String appliedSubTitles;

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getMonthType() {
        return monthType;
    }

    public void setMonthType(String monthType) {
        this.monthType = monthType;
    }

    public String getAppliedGeners() {
        return appliedGeners;
    }

    public void setAppliedGeners(String appliedGeners) {
        this.appliedGeners = appliedGeners;
    }

    public String getAppliedAudioTracks() {
        return appliedAudioTracks;
    }

    public void setAppliedAudioTracks(String appliedAudioTracks) {
        this.appliedAudioTracks = appliedAudioTracks;
    }

    public String getAppliedSubTitles() {
        return appliedSubTitles;
    }

    public void setAppliedSubTitles(String appliedSubTitles) {
        this.appliedSubTitles = appliedSubTitles;
    }
}
