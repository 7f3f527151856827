package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaEnsembleRequestAttribute;
import aero.panasonic.inflight.services.utils.RequestType;

/**
 * Class which represent a request for ensemble media.
 * @hide
 */
final class EnsembleMediaRequest extends RequestBase<Recommendation.OnMediaRecommendationReceivedListener> {

    /**
     * Null until setAttribute is called. toParcelable treats null as "no attributes" and sends
     * only the request type and content type.
     */
    private MediaEnsembleRequestAttribute attribute;

    /**
     * Constructor for Ensemble media request builder.
     */
    EnsembleMediaRequest(RecommendationController controller,
                        Recommendation.OnMediaRecommendationReceivedListener listener) {
        // The request type is fixed to REQUEST_ENSEMBLE_MEDIA, one of the four types the request
        // thread dispatches; any other type would be dropped there.
        super(controller, RequestType.REQUEST_ENSEMBLE_MEDIA, listener);
    }

    /**
     * Set an ensemble request attributes.
     * @param attribute Optional parameter which wraps attributes of an ensemble request.
     */
    public final void setAttribute(MediaEnsembleRequestAttribute attribute) {
        this.attribute = attribute;
    }

    /**
     * Gets an ensemble request attributes.
     * @return Returns an ensemble request attributes, if it exists.
     */
    public final MediaEnsembleRequestAttribute getAttribute() {
        return attribute;
    }

    /**
     * Gets a parcelable instance which represents this request.
     * @return Returns a parcelable instance which represents this request.
     */
    @Override
    protected final RecommendationRequestParcelable toParcelable() {
        RecommendationRequestParcelable recommendationRequest;
        if (attribute != null) {
            // With an attribute set, the request carries the categories, paired seat number,
            // blacklisted media URIs and both response limits as well. The content type comes from
            // the base request and is set before executeAsync.
            recommendationRequest = new RecommendationRequestParcelable(mRequestType,
                        contentType,
                        attribute.getCategories(),
                        attribute.getPairedSeatNumber(),
                        attribute.getBlackListedMediaUris(),
                        attribute.getPopularMediaResponseLimit(),
                        attribute.getRecommendedMediaResponseLimit());
        } else {
            // Without an attribute the service receives only the request type and content type.
            recommendationRequest = new RecommendationRequestParcelable(mRequestType, contentType);
        }

        return recommendationRequest;
    }
}
