package aero.panasonic.inflight.services.recommendation.v1.model;

public class MediaRecommendation {
}
