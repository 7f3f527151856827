/*
 * Holds the settings of a free-text media search and turns them into a parcel. toParcelable()
 * starts from the base parcel, adds language, match type, exact-match flag, media type, seat class
 * and search text, then paging, subtitle and soundtrack languages, frequent flier tier and
 * requested fields. clear() returns most settings to empty strings, false or null for reuse.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.MediaType;

final class TextSearchFilter extends FilterBase
{
    private String lang = "";
    private Boolean exactMatch = false;
    private MediaType mediaType;
    private String seatClass = "";
    private String searchText = "";
    private MatchType matchType;
    private String subtitleLanguage;
    private String soundtrackLanguage;

    @Override
    public MetadataFilterParcelable toParcelable()
    {
        final MetadataFilterParcelable parcelable = super.toParcelable();

        parcelable.setLang(lang);

        // The match type travels as its enum ordinal, so reordering MatchType's constants changes
        // what is sent; with no match type the field is not set.
        if (matchType != null)
        {
            parcelable.setMatchType(matchType.ordinal());
        }

        // The exact-match flag goes as an int: 1 for true, 0 for false.
        if (exactMatch)
        {
            parcelable.setExactMatch(1);
        }
        else
        {
            parcelable.setExactMatch(0);
        }

        // Only MOVIE, ALBUM and TV_EPISODE map to names, TV_EPISODE to "tv"; other types and null
        // send an empty string.
        if (mediaType != null)
        {
            switch (mediaType)
            {
                case MOVIE:
                    parcelable.setMediaType("movie");
                    break;

                case ALBUM:
                    parcelable.setMediaType("album");
                    break;

                case TV_EPISODE:
                    parcelable.setMediaType("tv");
                    break;

                default:
                    parcelable.setMediaType("");
                    break;
            }
        }
        else
        {
            parcelable.setMediaType("");
        }

        parcelable.setSeatClass(seatClass);
        // The search text is sent as stored; it starts as, and is cleared to, an empty string.
        parcelable.setSearchText(searchText);

        if (mPagingOption != null)
        {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }

        parcelable.setSubtitleLanguage(subtitleLanguage);
        parcelable.setSoundtrackLanguage(soundtrackLanguage);
        parcelable.setFrequentFlierTier(super.getFrequentFlierTier());

        // Requested fields are joined with commas and sent only when there is at least one.
        if (mRequestedFields != null && !mRequestedFields.isEmpty())
        {
            parcelable.setRequestedFields(join(mRequestedFields, ","));
        }

        return parcelable;
    }

    public void setLang(final String lang)
    {
        this.lang = lang;
    }

    public void setMatch(final boolean exactMatch)
    {
        this.exactMatch = exactMatch;
    }

    public void setMediaType(final MediaType mediaType)
    {
        this.mediaType = mediaType;
    }

    @Override
    public void setSeatClass(final String seatClass)
    {
        this.seatClass = seatClass;
    }

    public void setSearchText(final String searchText)
    {
        this.searchText = searchText;
    }

    public void setMatchType(final MatchType matchType)
    {
        this.matchType = matchType;
    }

    public void setSubtilteLanguage(final String subtitleLanguage)
    {
        this.subtitleLanguage = subtitleLanguage;
    }

    public void setSoundtrackLanguage(final String soundtrackLanguage)
    {
        this.soundtrackLanguage = soundtrackLanguage;
    }

    @Override
    public void clear()
    {
        // Resets the search to empty strings, false and null so the filter can be filled again.
        lang = "";
        exactMatch = false;
        seatClass = "";
        searchText = "";
        mPagingOption = null;
        matchType = null;
        subtitleLanguage = "";
        soundtrackLanguage = "";
    }
}
