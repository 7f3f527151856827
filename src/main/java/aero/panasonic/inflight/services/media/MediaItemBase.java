/*
 * Declares the read-only view of a catalogue media item as abstract getters only, with no state or
 * behavior of its own; concrete item classes supply every value.
 */
package aero.panasonic.inflight.services.media;

import aero.panasonic.inflight.services.common.v2.Soundtrack;
import aero.panasonic.inflight.services.common.v2.Subtitle;
import aero.panasonic.inflight.services.image.v2.ImageInfo;

import java.util.List;
import java.util.Map;

/**
 * What every media item of the catalogue tells: its URI (and its aggregate's), kind, titles and
 * descriptions, people, scores, rating, duration, attributes, images, languages and price.
 */
public abstract class MediaItemBase {

    public abstract String getMediaUri();

    public abstract String getParentMediaUri();

    public abstract String getContentType();

    public abstract String getTitle();

    /**
     * Integer rather than int, so an implementation may return null for an unknown year.
     */
    public abstract Integer getYear();

    public abstract String getGenre();

    public abstract String getShortTitle();

    public abstract String getShortDescription();

    public abstract String getDescription();

    public abstract String getCriticScore();

    public abstract String getDirector();

    public abstract String getCast();

    public abstract String getReview();

    public abstract String getCountryOrigin();

    public abstract String getPeopleScore();

    public abstract String getTrailerMediaUri();

    public abstract String getArtist();

    public abstract String getCopyright();

    /**
     * Attribute keys are not fixed by this class; they depend on the implementation.
     */
    public abstract Map<String, String> getAttributes();

    public abstract String getRating();

    public abstract String getRatingDescription();

    public abstract String getDuration();

    /**
     * A primitive count, so unlike getYear it cannot be null.
     */
    public abstract int getChildMediaCount();

    public abstract String getMediaType();

    /**
     * Posters and synopsis images come as two separate lists, so callers need not split one list
     * by image type.
     */
    public abstract List<ImageInfo> getPosterImages();

    public abstract List<ImageInfo> getSynopsisImages();

    public abstract List<Soundtrack> getSoundtracks();

    public abstract List<Subtitle> getSubtitles();

    /**
     * Price comes as a string-to-string map, not a number; its keys depend on the implementation.
     */
    public abstract Map<String, String> getPrice();

    public abstract List<String> getBundles();

    public abstract String getAspectRatio();
}
