/*
 * Holds the fields of a metadata search by title, people, genre, rating and year, and turns them
 * into a parcel in toParcelable(). Each setter stores one value. toParcelable() maps the media
 * type enum to a short string and the exact-match flag to 1 or 0, then adds paging, languages, the
 * frequent flier tier and requested fields. clear() puts the text fields back to empty strings and
 * drops paging and match type so the filter can be reused.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.MediaType;

final class MetadataSearchFilter extends FilterBase
{
    /**
     * Most fields default to empty strings, so the parcel gets "" rather than null for any the
     * caller never sets; the two language fields start as null.
     */
    private String lang = "";
    private Boolean exactMatch = false;
    private MediaType mediaType;
    private String contentType = "";
    private String seatClass = "";
    private String title = "";
    private String actor = "";
    private String genre = "";
    private String rating = "";
    private String director = "";
    private String year = "";
    private String cast = "";
    private MatchType matchType;
    private String subtitleLanguage;
    private String soundtrackLanguage;

    @Override
    public MetadataFilterParcelable toParcelable()
    {
        // Starts from a new parcel instead of super.toParcelable(), so the flight identifier
        // attributes are copied here by hand.
        final MetadataFilterParcelable parcelable = new MetadataFilterParcelable();

        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        parcelable.setLang(lang);

        // exactMatch is a Boolean that unboxes here; the parcel takes it as 1 for true and 0 for
        // false.
        if (exactMatch)
        {
            parcelable.setExactMatch(1);
        }
        else
        {
            parcelable.setExactMatch(0);
        }

        // Only MOVIE, ALBUM and TV_EPISODE have names, TV_EPISODE sending "tv"; any other type, or
        // none, sends an empty media type.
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

        // A non-empty content type replaces the media type set above.
        if (contentType != null && !contentType.isEmpty()) parcelable.setMediaType(contentType);
        // Each of these strings is passed as stored, including the empty strings left by clear().
        parcelable.setSeatClass(seatClass);
        parcelable.setActor(actor);
        parcelable.setCast(cast);
        parcelable.setDirector(director);
        parcelable.setGenre(genre);
        parcelable.setRating(rating);
        parcelable.setTitle(title);
        parcelable.setYear(year);

        // Paging is optional; without it the start offset and page size are not set on the parcel
        // here.
        if (mPagingOption != null)
        {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }

        parcelable.setSubtitleLanguage(subtitleLanguage);
        parcelable.setSoundtrackLanguage(soundtrackLanguage);
        parcelable.setFrequentFlierTier(super.getFrequentFlierTier());

        // Requested fields go as one comma-joined string, and only when the list has entries.
        if (mRequestedFields != null && !mRequestedFields.isEmpty())
        {
            parcelable.setRequestedFields(join(mRequestedFields, ","));
        }

        return parcelable;
    }

    public void setMatch(final boolean exactMatch)
    {
        this.exactMatch = exactMatch;
    }

    public void setMediaType(final MediaType mediaType)
    {
        this.mediaType = mediaType;
    }

    public void setContentType(final String contentType)
    {
        this.contentType = contentType;
    }

    @Override
    public void setSeatClass(final String seatClass)
    {
        this.seatClass = seatClass;
    }

    public void setTitle(final String title)
    {
        this.title = title;
    }

    public void setGenre(final String genre)
    {
        this.genre = genre;
    }

    public void setYear(final String year)
    {
        this.year = year;
    }

    public void setCast(final String cast)
    {
        this.cast = cast;
    }

    public void setDirector(final String director)
    {
        this.director = director;
    }

    public void setActor(final String actor)
    {
        this.actor = actor;
    }

    public void setRating(final String rating)
    {
        this.rating = rating;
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
        // Returns the text fields to empty strings and the paging option and match type to null,
        // ready for another search.
        lang = "";
        exactMatch = false;
        cast = "";
        actor = "";
        director = "";
        seatClass = "";
        title = "";
        genre = "";
        rating = "";
        year = "";
        mPagingOption = null;
        matchType = null;
        subtitleLanguage = "";
        soundtrackLanguage = "";
    }
}
