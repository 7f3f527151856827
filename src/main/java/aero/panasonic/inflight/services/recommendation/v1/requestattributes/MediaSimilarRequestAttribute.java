package aero.panasonic.inflight.services.recommendation.v1.requestattributes;

public class MediaSimilarRequestAttribute {
}
