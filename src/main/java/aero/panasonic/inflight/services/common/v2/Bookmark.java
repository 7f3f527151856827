package aero.panasonic.inflight.services.common.v2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where a passenger stopped watching a media item: the item (and its parent for an episode or a
 * track), the elapsed time in seconds, and the subtitle and soundtrack that were on. It travels to
 * and from the seat as JSON.
 */
public class Bookmark {

    private static final String MEDIA_URI = "media_uri";
    private static final String PARENT_MEDIA_URI = "parent_media_uri";
    private static final String ELAPSED_TIME = "elapsed_time";
    private static final String SUBTITLE = "subtitle_lang";
    private static final String SOUNDTRACK = "soundtrack_lang";
    private static final String KEY = "key";
    private static final String LAST_UPDATED = "last_updated";

    private String mediaUri = "";
    private String parentMediaUri = "";
    private long elapsedTime;
    private String subtitleCode = "";
    private String soundtrackCode = "";
    private String key = "";
    private long lastUpdated;

    public Bookmark() {
    }

    public Bookmark(String mediaUri) {
        this.mediaUri = mediaUri == null ? "" : mediaUri;
    }

    public Bookmark(JSONObject object) {
        if (object != null) {
            mediaUri = object.optString(MEDIA_URI, "");
            parentMediaUri = object.optString(PARENT_MEDIA_URI, "");
            elapsedTime = object.optLong(ELAPSED_TIME, 0);
            subtitleCode = object.optString(SUBTITLE, "");
            soundtrackCode = object.optString(SOUNDTRACK, "");
            key = object.optString(KEY, "");
            lastUpdated = object.optLong(LAST_UPDATED, 0);
        }
    }

    public String getMediaUri() {
        return mediaUri;
    }

    protected void setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri == null ? "" : mediaUri;
    }

    public String getParentMediaUri() {
        return parentMediaUri;
    }

    protected void setParentMediaUri(String parentMediaUri) {
        this.parentMediaUri = parentMediaUri == null ? "" : parentMediaUri;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    protected void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    /** When the seat last saved this bookmark, in milliseconds. */
    public long getLastUpdated() {
        return lastUpdated;
    }

    public String getSubtitleCode() {
        return subtitleCode;
    }

    public void setSubtitleCode(String subtitleCode) {
        this.subtitleCode = subtitleCode == null ? "" : subtitleCode;
    }

    public String getSoundtrackCode() {
        return soundtrackCode;
    }

    public void setSoundtrackCode(String soundtrackCode) {
        this.soundtrackCode = soundtrackCode == null ? "" : soundtrackCode;
    }

    /** A bookmark is usable once it names a media item. */
    public boolean isAvailable() {
        return mediaUri != null && !mediaUri.isEmpty();
    }

    /** Marks the bookmark as saved under the given key, which is sent with it. */
    public void saveBookmark(String key) {
        this.key = key == null ? "" : key;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(MEDIA_URI, mediaUri);
            json.put(PARENT_MEDIA_URI, parentMediaUri);
            json.put(ELAPSED_TIME, elapsedTime);
            json.put(SUBTITLE, subtitleCode);
            json.put(SOUNDTRACK, soundtrackCode);
            json.put(LAST_UPDATED, lastUpdated);
            if (!key.isEmpty()) {
                json.put(KEY, key);
            }
        } catch (JSONException e) {
            // only strings and numbers are put
        }
        return json;
    }

    public String toJsonString() {
        return toJson().toString();
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
