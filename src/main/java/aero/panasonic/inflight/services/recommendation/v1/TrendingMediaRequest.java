package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaTrendingRequestAttribute;
import aero.panasonic.inflight.services.utils.RequestType;

/**
 * Class for Trending Media Request.
 */
final class TrendingMediaRequest extends RequestBase<Recommendation.OnMediaRecommendationReceivedListener> {
    private MediaTrendingRequestAttribute trendingAttribute;

    /**
     * Constructor of Trending Request.
     *
     * @param controller recommendation controller used to issue the request and receive a response
     * @param listener   listener to receive requested recommendation data.
     */
    TrendingMediaRequest(RecommendationController controller, Recommendation.OnMediaRecommendationReceivedListener listener) {
        super(controller, RequestType.REQUEST_TRENDING_MEDIA, listener);
    }

    /**
     * Set trending media request attributes.
     *
     * @param trendingAttribute request attributes
     */

    public final void setTrendingAttribute(MediaTrendingRequestAttribute trendingAttribute) {
        // This must be set before sending through ThriftClientConnection, which reads it without a
        // null check.
        this.trendingAttribute = trendingAttribute;
    }

    /**
     * Get trending media request attributes.
     *
     * @return request attributes
     */

    public final MediaTrendingRequestAttribute getTrendingAttribute() {
        return this.trendingAttribute;
    }

    @Override
    protected final RecommendationRequestParcelable toParcelable() {
        // Unlike the other requests, the item limit comes before the blacklist here, which selects
        // a different parcelable constructor. Without an attribute only type and content type are
        // sent.
        if (trendingAttribute != null) {
            return new RecommendationRequestParcelable(mRequestType, contentType,
                    trendingAttribute.getCategories(),
                    trendingAttribute.getPairedSeatNumber(),
                    trendingAttribute.getTrendingMediaItemLimit(),
                    trendingAttribute.getBlackListedMediaUris());
        } else {
            return new RecommendationRequestParcelable(mRequestType, contentType);
        }
    }
}
