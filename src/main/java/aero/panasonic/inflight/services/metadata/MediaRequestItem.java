package aero.panasonic.inflight.services.metadata;

/**
 * One media item asked for by URI, with the aggregate it belongs to (a series or an album), if any.
 */
public class MediaRequestItem {

    private final String mediaUri;
    private final String parentMediaUri;

    public MediaRequestItem(String mediaUri, String parentMediaUri) {
        this.mediaUri = mediaUri;
        this.parentMediaUri = parentMediaUri;
    }

    public String getMediaUri() {
        return mediaUri;
    }

    public String getParentMediaUri() {
        return parentMediaUri;
    }
}
