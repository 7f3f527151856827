/*
 * Represents one media-queue entry parsed from JSON, adding the queue id, titles, content type,
 * URLs, duration and elapsed time to the fields the base class reads. The JSON constructor lets
 * the base class read the common keys first and then reads its own, with missing string keys
 * becoming empty strings through optString. toString and toShortString build one-line debug
 * summaries, each ending in a newline, and the getters expose the parsed values to callers.
 */
package aero.panasonic.inflight.services.seatpairing.model;

import org.json.JSONObject;

public class MediaQueueItem extends MediaItemBase2 {

    public String queueId = "";
    public String parentMediaUri = "";
    public String title = "";
    public String contentType = "";
    public String synopsisUrl = "";
    public String duration = "";
    public String parentTitle = "";
    public String posterUrl = "";
    public String tag = "";
    /**
     * It starts at -1, but the JSON constructor overwrites it with optLong, which yields 0 when
     * "elapsed_time" is absent or not numeric.
     */
    private long elapsedTime = -1l;

    public MediaQueueItem(JSONObject json) {
        // The base constructor must run first; it reads the URIs, codes, bookmark and extras from
        // the same object.
        super(json);
        queueId = json.optString("id");
        parentMediaUri = json.optString("parent_media_uri");
        title = json.optString("title");
        // The explicit "" default matches what optString returns for a missing key anyway.
        parentTitle = json.optString("parent_title", "");
        contentType = json.optString("content_type");
        synopsisUrl = json.optString("synopsis_url");
        elapsedTime = json.optLong("elapsed_time");
        duration = json.optString("duration");
        posterUrl = json.optString("poster_url");
        // The category id is stored in the base-class field, so the base toJson writes it back as
        // "cid" when it is non-empty.
        mCategoryId = json.optString("cid", "");
    }

    @Override
    public String toString() {
        // The summary joins queue id, title, category id, parent title, media URI, duration, codes
        // and elapsed time inside brackets.
        String textInfo = "";
        textInfo += "[ QueueId:" + queueId;
        textInfo += ", title: " + title;
        textInfo += ", categoryId:" + mCategoryId;
        textInfo += ", pt:" + parentTitle;
        textInfo += ", mid:" + mediaUri;
        textInfo += ", dur:" + duration;
        textInfo += ", subtitle:" + subtitle;
        textInfo += ", soundtrack:" + soundtrack;
        textInfo += ", elpse:" + elapsedTime + "]";
        textInfo += "\n";
        return textInfo;
    }

    /**
     * index is supplied by the caller and printed first; category id, parent title and media URI
     * are left out of this shorter form.
     */
    public String toShortString(int index) {
        String textInfo = "";
        textInfo += "[ index:" + index;
        textInfo += ", QueueId: " + queueId;
        textInfo += ", title: " + title;
        textInfo += ", dur:" + duration;
        textInfo += ", subtitle:" + subtitle;
        textInfo += ", soundtrack:" + soundtrack;
        textInfo += ", elpse:" + elapsedTime + "]";
        textInfo += "\n";
        return textInfo;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(long elapsedTime) {
        // Setting a value here replaces whatever the JSON constructor parsed.
        this.elapsedTime = elapsedTime;
    }


    public String getGlobalUri() {
        return globalUri;
    }

    public String getMediaUri() {
        return mediaUri;
    }

    public String getParentMediaUri() {
        return parentMediaUri;
    }

    public String getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSoundtrack() {
        return soundtrack;
    }

    public String getTag() {
        return "";
    }
}
