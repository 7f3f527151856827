package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaSimilarRequestAttribute;
import aero.panasonic.inflight.services.utils.RequestType;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to perform Requests for Similar Media Recommendation.
 */
final class SimilarMediaRequest extends RequestBase<Recommendation.OnMediaRecommendationReceivedListener> {

    /**
     * Starts empty, so getMediaUris returns a list even when nothing was set.
     */
    private List<String> mediaUris = new ArrayList<String>();


    private MediaSimilarRequestAttribute similarMediaAttribute;

    /**
     * Constructor of similar media request.
     *
     * @param controller recommendation controller used to issue the request and receive a response
     * @param listener   listener to receive requested recommendation data.
     */

    SimilarMediaRequest(RecommendationController controller, Recommendation.OnMediaRecommendationReceivedListener listener) {
        super(controller, RequestType.REQUEST_SIMILAR_MEDIA, listener);
    }

    /**
     * Get media uri list for which similar media are to be fetched.
     *
     * @return list of media uris
     */
    public final List<String> getMediaUris() {
        // Returns the held list itself, so changes made by the caller alter what is sent.
        return mediaUris;
    }

    /**
     * Set list of media Uris for which similar media are to be fetched.
     *
     * @param mediaUris list of media uri.
     */

    public final void setMediaUris(List<String> mediaUris) {
        // Replaces the list by reference; a null here replaces the empty default.
        this.mediaUris = mediaUris;
    }

    /**
     * Set similar media request attribute.
     *
     * @param similarMediaAttribute request attribute.
     */
    public final void setSimilarMediaAttribute(MediaSimilarRequestAttribute similarMediaAttribute) {
        // This must be set before sending through ThriftClientConnection, which reads it without a
        // null check.
        this.similarMediaAttribute = similarMediaAttribute;
    }

    /**
     * Get similar media request attributes.
     *
     * @return request attributes.
     */
    public final MediaSimilarRequestAttribute getSimilarMediaAttribute() {
        return this.similarMediaAttribute;
    }

    @Override
    protected final RecommendationRequestParcelable toParcelable() {
        // Media URIs come from this request, not from the attribute, while categories, paired seat
        // and limit come from the attribute. Without an attribute only type and content type are
        // sent.
        if (this.similarMediaAttribute != null) {
            return new RecommendationRequestParcelable(mRequestType, contentType,
                    similarMediaAttribute.getCategories(),
                    similarMediaAttribute.getPairedSeatNumber(),
                    mediaUris, similarMediaAttribute.getSimilarMediaResponseLimit());
        } else {
            return new RecommendationRequestParcelable(mRequestType, contentType);
        }
    }
}
