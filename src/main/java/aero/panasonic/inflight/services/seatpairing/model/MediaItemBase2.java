/*
 * Holds the media fields shared by queue items and maps them to and from JSON. The JSON
 * constructor reads the URIs, subtitle and soundtrack codes, an optional bookmark and an extras
 * object, while the String constructor sets only the media URI for items built in code. toJson
 * writes back only the fields that are set and non-empty, and toJsonArray serialises a list of
 * request items in list order. Subclasses fill the remaining protected fields, such as the
 * category id and parent media URI.
 */
package aero.panasonic.inflight.services.seatpairing.model;

import aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MediaItemBase2 {

    /**
     * These are the JSON key names used both when reading an item and when building request JSON.
     */
    protected static final String GLOBAL_URI = "global_uri";
    protected static final String MEDIA_URI = "media_uri";
    protected static final String SUBTITLE = "subtitle_code";
    protected static final String SOUNDTRACK = "soundtrack_code";
    protected static final String BOOKMARK = "bookmark";
    protected static final String EXTRAS = "extras";
    protected static final String CATEGORY_ID = "cid";
    protected static final String PARENT_MEDIA_URI = "parent_media_uri";
    protected static final String PARENT_TITLE = "parent_title";
    protected static final String TITLE = "title";

    protected String globalUri;
    protected String mediaUri;
    protected String subtitle;
    protected String soundtrack;
    protected SeatBookmarkV1.Bookmark bookmark;
    protected JSONObject extras;
    protected String mCategoryId;
    /**
     * It defaults to empty rather than null, so toJson leaves the key out until a non-empty parent
     * URI is set.
     */
    protected String mParentMediaUri = "";
    protected String mParentTitle;

    public MediaItemBase2(JSONObject json) {
        // optString turns absent keys into empty strings, which toJson then skips, so a parsed
        // item serialises without those fields rather than with empty values.
        globalUri = json.optString(GLOBAL_URI);
        mediaUri = json.optString(MEDIA_URI);
        subtitle = json.optString(SUBTITLE);
        soundtrack = json.optString(SOUNDTRACK);
        // A bookmark is built only when the key holds a JSON object; any other value leaves it
        // null.
        if (json.optJSONObject(BOOKMARK) != null) {
            bookmark = new SeatBookmarkV1.Bookmark(json.optJSONObject(BOOKMARK));
        } else {
            bookmark = null;
        }
        // extras is null when the key is absent or is not an object.
        extras = json.optJSONObject(EXTRAS);
    }

    public MediaItemBase2(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    /**
     * An empty list gives an empty array and a null list throws NullPointerException; the elements
     * keep their list order.
     */
    public static JSONArray toJsonArray(List<MediaQueueRequestItem> mediaList) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (MediaQueueRequestItem mediaQueueRequestItem : mediaList) {
            jsonArray.put(mediaQueueRequestItem.toJson());
        }
        return jsonArray;
    }

    /**
     * Strings are added only when non-null and non-empty, extras only with at least one key, and a
     * bookmark is nested through its own toJson; for example, an item with only mediaUri "m1"
     * gives {"media_uri":"m1"}.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        if (mediaUri != null && !mediaUri.isEmpty()) {
            json.put(MEDIA_URI, mediaUri);
        }

        if (globalUri != null && !globalUri.isEmpty()) {
            json.put(GLOBAL_URI, globalUri);
        }

        if (soundtrack != null && !soundtrack.isEmpty()) {
            json.put(SOUNDTRACK, soundtrack);
        }

        if (subtitle != null && !subtitle.isEmpty()) {
            json.put(SUBTITLE, subtitle);
        }

        if (extras != null && extras.length() > 0) {
            json.put(EXTRAS, extras);
        }

        if (bookmark != null) {
            json.put(BOOKMARK, bookmark.toJson());
        }

        if (mCategoryId != null && !mCategoryId.isEmpty()) {
            json.put(CATEGORY_ID, mCategoryId);
        }

        if (mParentMediaUri != null && !mParentMediaUri.isEmpty()) {
            json.put(PARENT_MEDIA_URI, mParentMediaUri);
        }

        return json;
    }

}
