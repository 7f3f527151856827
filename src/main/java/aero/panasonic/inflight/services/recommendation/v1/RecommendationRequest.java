package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaRecommendationRequestAttribute;
import aero.panasonic.inflight.services.utils.RequestType;

/**
 * Class for Recommendation Request.
 */
final class RecommendationRequest extends RequestBase<Recommendation.OnMediaRecommendationReceivedListener> {
    private MediaRecommendationRequestAttribute recommendationAttribute;

    /**
     * Constructor of recommendation request.
     *
     * @param controller recommendation controller used to issue the request and receive a response
     * @param listener   listener to receive requested recommendation data.
     */
    RecommendationRequest(RecommendationController controller, Recommendation.OnMediaRecommendationReceivedListener listener) {
        super(controller, RequestType.REQUEST_RECOMMENDATIONS, listener);
    }

    /**
     * Set recommendation request attributes.
     *
     * @param recommendationAttribute request attributes.
     */
    public final void setRecommendationAttribute(MediaRecommendationRequestAttribute recommendationAttribute) {
        // This must be set before sending through ThriftClientConnection, which reads it without a
        // null check.
        this.recommendationAttribute = recommendationAttribute;
    }

    /**
     * Get recommendation request attributes.
     *
     * @return recommendation request attributes.
     */

    public final MediaRecommendationRequestAttribute getRecommendationAttribute() {
        return this.recommendationAttribute;
    }

    @Override
    protected final RecommendationRequestParcelable toParcelable() {
        // Without an attribute object only the request type and content type are sent. Categories,
        // paired seat, blacklist and recommended limit are included only when it is set.
        if (recommendationAttribute != null) {
            return new RecommendationRequestParcelable(mRequestType, contentType,
                    recommendationAttribute.getCategories(),
                    recommendationAttribute.getPairedSeatNumber(),
                    recommendationAttribute.getBlackListedMediaUris(),
                    recommendationAttribute.getRecommendedMediaResponseLimit());
        } else {
            return new RecommendationRequestParcelable(mRequestType, contentType);
        }
    }
}
