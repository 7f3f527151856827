package aero.panasonic.inflight.services.recommendation.v1.model;

import aero.panasonic.inflight.services.recommendation.v1.Recommendation;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommendations for one category: for each kind of recommendation the engine answered
 * (keyed by its label, e.g. "Recommended Media", or its name, e.g. TYPE_RECOMMENDED_MEDIA), the
 * media it names.
 */
public class RecommendationByCategory {

    private final String categoryName;
    private final List<RecommendationType> recommendationTypes = new ArrayList<>();

    public RecommendationByCategory(String categoryName, JSONObject json) {
        this.categoryName = categoryName;
        for (Recommendation.MediaRecommendationType type : Recommendation.MediaRecommendationType.values()) {
            JSONArray media = json.optJSONArray(type.toString());
            if (media == null) {
                media = json.optJSONArray(type.name());
            }
            if (media != null) {
                List<MediaRecommendation> list = new ArrayList<>();
                for (int i = 0; i < media.length(); i++) {
                    list.add(MediaRecommendation.fromJson(media.opt(i)));
                }
                recommendationTypes.add(new RecommendationType(type, list));
            }
        }
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<RecommendationType> getRecommendationType() {
        return recommendationTypes;
    }
}
