/*
 * One recommended media item, built either from a JSON entry or from a bare value.
 */
package aero.panasonic.inflight.services.recommendation.v1.model;

import org.json.JSONObject;

/**
 * One recommended media item: its URI and, where the engine gives one, its score.
 */
public class MediaRecommendation {

    private final String mediaUri;
    private final double score;

    public MediaRecommendation(String mediaUri, double score) {
        this.mediaUri = mediaUri;
        this.score = score;
    }

    /**
     * Example: {"mid":"m1"} has no "media_uri", so the URI becomes "m1" and the score 0. If both
     * keys are missing, the URI is "". A non-object entry such as "m2" becomes its string form
     * with score 0.
     */
    static MediaRecommendation fromJson(Object entry) {
        if (entry instanceof JSONObject) {
            JSONObject json = (JSONObject) entry;
            return new MediaRecommendation(json.optString("media_uri", json.optString("mid")), json.optDouble("score", 0));
        }
        return new MediaRecommendation(String.valueOf(entry), 0);
    }

    public String getMediaUri() {
        return mediaUri;
    }

    public double getScore() {
        return score;
    }
}
