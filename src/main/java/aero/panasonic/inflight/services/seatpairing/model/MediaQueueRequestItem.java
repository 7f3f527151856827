/*
 * Builds queue items in code to send to the seat, through constructors that fill more of the base
 * fields in turn: the media URI alone, then the global URI, then the soundtrack and subtitle
 * codes, then extras, and finally a start bookmark. Setters fill the rest, and the base toJson or
 * toJsonArray turns the items into request JSON, leaving out fields that are unset or empty.
 */
package aero.panasonic.inflight.services.seatpairing.model;

import aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1;

import org.json.JSONObject;

public class MediaQueueRequestItem extends MediaItemBase2 {

    public MediaQueueRequestItem(String uri) {
        // Only the media URI is set; the other fields stay null and toJson omits them.
        super(uri);
    }

    public MediaQueueRequestItem(String globalUri, String mediaUri){
        super(mediaUri);
        this.globalUri = globalUri;
    }

    public MediaQueueRequestItem(String globalUri, String mediaUri, String soundTrack, String subTitle) {
        super(mediaUri);
        this.globalUri = globalUri;
        this.soundtrack = soundTrack;
        this.subtitle = subTitle;
    }

    public MediaQueueRequestItem(String globalUri, String mediaUri, String soundTrack, String subTitle, JSONObject extras) {
        super(mediaUri);
        this.globalUri = globalUri;
        this.soundtrack = soundTrack;
        this.subtitle = subTitle;
        this.extras = extras;
    }

    /**
     * startBookmark is serialised under the "bookmark" key through its own toJson, and a null one
     * is left out.
     */
    public MediaQueueRequestItem(String globalUri, String mediaUri, String soundTrack, String subTitle, SeatBookmarkV1.Bookmark startBookmark, JSONObject extras) {
        super(mediaUri);
        this.globalUri = globalUri;
        this.soundtrack = soundTrack;
        this.subtitle = subTitle;
        this.bookmark = startBookmark;
        this.extras = extras;
    }

    public void setBookmark(SeatBookmarkV1.Bookmark bookmark) {
        this.bookmark = bookmark;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    /**
     * This is written as "cid" by toJson only when it is non-empty.
     */
    public void setCategoryId(String categoryId) {
        this.mCategoryId = categoryId;
    }

    /**
     * Passing null or "" keeps the parent URI out of toJson.
     */
    public void setParentMediaUri(String parentUri) {
        this.mParentMediaUri = parentUri;
    }
}
