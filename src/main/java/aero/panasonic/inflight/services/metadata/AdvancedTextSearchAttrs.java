/*
 * Holds the parameters of a free-text media search as plain mutable fields with no checks of their
 * own. The controller's advanced text search copies each field into the request's
 * TextSearchFilter. It sets paging only when getPagingOption returns a non-null option.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.common.v2.PagingOption;

/**
 * A free-text media search: the text, how it must match, the media type, the subtitle and
 * soundtrack languages wanted, and the page.
 */
public class AdvancedTextSearchAttrs {

    /**
     * Copied into the filter as is; null or empty text is not rejected here.
     */
    private String searchText;
    private MatchType matchType;
    private MediaType mediaType;
    /**
     * Passed on through the filter's setSubtilteLanguage, under that name as it stands.
     */
    private String subtitleLanguage;
    private String soundtrackLanguage;
    /**
     * Null means the controller's applyPaging leaves the filter's paging untouched.
     */
    private PagingOption pagingOption;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public MatchType getMatchType() {
        return matchType;
    }

    public void setMatchType(MatchType matchType) {
        this.matchType = matchType;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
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
