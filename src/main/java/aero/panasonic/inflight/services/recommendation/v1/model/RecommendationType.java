/*
 * Pairs one recommendation kind with its media list. RecommendationByCategory builds one of these
 * for each kind found in the engine's JSON.
 */
package aero.panasonic.inflight.services.recommendation.v1.model;

import aero.panasonic.inflight.services.recommendation.v1.Recommendation;

import java.util.List;

/**
 * The media of one kind of recommendation (recommended, popular, trending, similar).
 */
public class RecommendationType {

    private final Recommendation.MediaRecommendationType recommendationType;
    private final List<MediaRecommendation> mediaRecommendations;

    public RecommendationType(Recommendation.MediaRecommendationType recommendationType, List<MediaRecommendation> mediaRecommendations) {
        this.recommendationType = recommendationType;
        // The list is stored as given, not copied, so getMediaRecommendations returns the same
        // list the constructor received.
        this.mediaRecommendations = mediaRecommendations;
    }

    public Recommendation.MediaRecommendationType getRecommendationType() {
        return recommendationType;
    }

    public List<MediaRecommendation> getMediaRecommendations() {
        return mediaRecommendations;
    }
}
