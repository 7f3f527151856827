package aero.panasonic.inflight.services.metadata;

/**
 * The kind of media a search is limited to; the filters send MOVIE as "movie", ALBUM as "album"
 * and TV_EPISODE as "tv".
 */
public enum MediaType {
    MOVIE,
    ALBUM,
    TV_EPISODE
}
