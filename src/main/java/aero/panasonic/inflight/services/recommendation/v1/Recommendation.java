package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationByCategory;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaEnsembleRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaRecommendationRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaSimilarRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaTrendingRequestAttribute;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * The entry point into the Recommendation Service APIs. On retrieval of a Recommendation object a
 * callback is made on the onInitServiceComplete() method. The class has methods to get
 * recommendations and to cancel previously submitted requests.
 * </p>
 *
 * <p>Successful results are delivered to the {@link OnMediaRecommendationReceivedListener}.</p>
 *
 * <p>Error information is returned in the {@link Listener}.</p>
 */

@SuppressWarnings({"unused","PMD.AssignmentToNonFinalStatic"})
public class Recommendation {

    private static final String TAG = Recommendation.class.getSimpleName();

    private RecommendationController controller;

    /**
     * Class constructor
     */
    private Recommendation(Context context) {
        // The application context is kept so the controller does not hold on to an Activity.
        controller = new RecommendationController(context.getApplicationContext());
    }

    /**
     * Initialize the Recommendation Service.
     * @hide
     */
    public static void initService(Context context,
                                   IInFlightCallback inFlightCallback,
                                   InFlight inFlight) {

        // The service name used for the compatibility check and passed to onInitServiceComplete.
        String serviceName = InFlightServices.RECOMMENDATION_V1_SERVICE.getServiceName();
        if (inFlight == null) {
            inFlight = new InFlight();
        }

        boolean compatibility = inFlight.checkCompatibility(context, serviceName,
                "03.36.00.1", inFlightCallback);
        if (!compatibility) {
            return;
        }
        // Each successful init creates a new controller, which binds its own connection and starts
        // its own request thread.
        Recommendation recommendation = new Recommendation(context.getApplicationContext());

        if (inFlightCallback != null) {
            inFlightCallback.onInitServiceComplete(recommendation, serviceName);
        } else {
            Log.v(TAG, "initService: no callback for " + InFlightServices
                    .RECOMMENDATION_V1_SERVICE.getServiceName());
        }
    }

    /**
     * Get list of Media URIs similar to specified media
     * @param requestAttribute Optional parameter which wraps attributes for request.
     */
    public void getSimilarMedia(String contentType,
                                List<String> mediaUris,
                                MediaSimilarRequestAttribute requestAttribute,
                                OnMediaRecommendationReceivedListener listener) {
        // The request is built before validation so that a validation failure can be reported
        // through it to the listener.
        SimilarMediaRequest request = new SimilarMediaRequest(controller, listener);
        boolean invalid = false;

        // A null or empty content type and a null or empty URI list are both rejected.
        if (contentType == null || contentType.isEmpty()) {
            invalid = true;
        }

        if (mediaUris == null || mediaUris.isEmpty()) {
            invalid = true;
        }

        // On a bad request the listener gets ERROR_BAD_REQUEST and nothing is sent to the service.
        if (invalid) {
            request.onError(Error.ERROR_BAD_REQUEST);
            return;
        }

        request.setContentType(contentType);
        request.setMediaUris(mediaUris);
        // The attribute may be null; it is optional.
        request.setSimilarMediaAttribute(requestAttribute);
        request.executeAsync();
    }

    /**
     * Get recommendations.
     * @param contentType The type of content for which to return recommendations.
     * @param requestAttribute wrapper for content recommendation
     */
    public void getRecommendations(String contentType,
                                   MediaRecommendationRequestAttribute requestAttribute,
                                   OnMediaRecommendationReceivedListener listener) {
        // Built first so the validation error below can be reported to the listener.
        RecommendationRequest request = new RecommendationRequest(controller, listener);

        boolean invalid = false;
        // Only the content type is required. A null or empty value gives ERROR_BAD_REQUEST and
        // nothing is sent.
        if (contentType == null || contentType.isEmpty()) {
            invalid = true;
        }

        if (invalid) {
            request.onError(Error.ERROR_BAD_REQUEST);
            return;
        }

        request.setContentType(contentType);
        // May be null; the attribute is optional.
        request.setRecommendationAttribute(requestAttribute);
        request.executeAsync();
    }

    /**
     * List of currently trending media URIs.
     * @param requestAttribute wrapper for trending media request.
     */
    public void getTrendingMedia(String contentType,
                                 MediaTrendingRequestAttribute requestAttribute,
                                 OnMediaRecommendationReceivedListener listener) {
        TrendingMediaRequest request = new TrendingMediaRequest(controller, listener);

        boolean invalid = false;
        // Only the content type is required. A null or empty value gives ERROR_BAD_REQUEST and
        // nothing is sent.
        if (contentType == null || contentType.isEmpty()) {
            invalid = true;
        }

        if (invalid) {
            request.onError(Error.ERROR_BAD_REQUEST);
            return;
        }

        request.setContentType(contentType);
        // May be null; the attribute is optional.
        request.setTrendingAttribute(requestAttribute);
        request.executeAsync();
    }

    /**
     * Gets ensemble media.
     * @param requestAttribute wrapper for content recommendation
     */
    @SuppressWarnings("PMD.AvoidCatchingNPE")
    public void getEnsembleMedia(String contentType,
                                 MediaEnsembleRequestAttribute requestAttribute,
                                 final OnMediaRecommendationReceivedListener listener){

        EnsembleMediaRequest request = new EnsembleMediaRequest(controller, listener);

        boolean invalid = false;
        // Only the content type is required. A null or empty value gives ERROR_BAD_REQUEST and
        // nothing is sent.
        if (contentType == null || contentType.isEmpty()) {
            invalid = true;
        }

        if (invalid) {
            request.onError(Error.ERROR_BAD_REQUEST);
            return;
        }

        request.setContentType(contentType);
        // A null attribute makes the request carry only its type and content type.
        request.setAttribute(requestAttribute);
        request.executeAsync();
    }

    /**
     * Gets ensemble media, reporting to an {@link OnEnsembleMediaResponseReceivedListener}.
     */
    public void getEnsembleMedia(String contentType, MediaEnsembleRequestAttribute requestAttribute,
                                 final OnEnsembleMediaResponseReceivedListener listener) {
        getEnsembleMedia(contentType, requestAttribute, new OnMediaRecommendationReceivedListener() {
            @Override
            public void onMediaRecommendationReceived(List<RecommendationByCategory> recommendations) {
                listener.onEnsembleMediaResponseReceived(recommendations);
            }

            @Override
            public void onError(Error e) {
                listener.onRecommendationError(e);
            }
        });
    }

    /**
     * Cancels all previously submitted requests.
     */
    public void cancel() {
        // Drops requests still queued for connection and forgets those already sent, so their
        // later results reach no listener.
        controller.cancel();
    }

    //region Listener

    /**
     * Interface to receive notifications of failures.
     */
    public interface Listener {
        void onError(Error e);
    }

    /**
     * Listener for Recommendation completion.
     */
    public interface OnMediaRecommendationReceivedListener extends Listener {
        /**
         * Callback for successful
         *
         * @param recommendations  List of recommendations of each category.
         */
        void onMediaRecommendationReceived(List<RecommendationByCategory> recommendations);
    }

    /**
     * Listener for the ensemble media of {@link #getEnsembleMedia(String, MediaEnsembleRequestAttribute,
     * OnEnsembleMediaResponseReceivedListener)}.
     */
    public interface OnEnsembleMediaResponseReceivedListener {
        void onEnsembleMediaResponseReceived(List<RecommendationByCategory> recommendations);

        void onRecommendationError(Error error);
    }
    //endregion

    @Override
    protected void finalize() throws Throwable {
        // The controller's request thread keeps the controller reachable, so its connection and
        // thread are released here, through the controller's finalize.
        super.finalize();
        Log.v(TAG, "finalize()");
        controller.finalize();
    }

    //region Errors

    /**
     * Errors related to recommendation requests.
     */
    public enum Error {
        /**
         *  Unknown Error
         */
        //CHECKSTYLE:OFF
        ERROR_UNKNOWN(1000),
        /**
         *  Missing or incorrect parameters
         */
        ERROR_BAD_REQUEST(1001),
        /**
         *  Service is unavailable
         */
        ERROR_SERVICE_NOT_FOUND(1002),
        /**
         *  Unexpected internal error
         */
        ERROR_INTERNAL(1003),
        /**
         *  The server returned an unexpected response
         */
        ERROR_BAD_RESPONSE(1004),
        /**
         *  Network connection failed. Check your network connection.
         */
        ERROR_CONNECTION_ERROR(1005);
        //CHECKSTYLE:ON

        /**
         * Mapping between error code and error enumeration.
         */
        private static Map<Integer, Error> ERROR_MAP = new HashMap<Integer, Error>();

        static {
            // Every constant must be registered here, or getErrorById cannot find it. The codes
            // 1000 to 1005 must stay distinct because they are the map keys.
            ERROR_MAP.put(ERROR_UNKNOWN.getErrorId(), ERROR_UNKNOWN);
            ERROR_MAP.put(ERROR_BAD_REQUEST.getErrorId(), ERROR_BAD_REQUEST);
            ERROR_MAP.put(ERROR_SERVICE_NOT_FOUND.getErrorId(), ERROR_SERVICE_NOT_FOUND);
            ERROR_MAP.put(ERROR_INTERNAL.getErrorId(), ERROR_INTERNAL);
            ERROR_MAP.put(ERROR_BAD_RESPONSE.getErrorId(), ERROR_BAD_RESPONSE);
            ERROR_MAP.put(ERROR_CONNECTION_ERROR.getErrorId(), ERROR_CONNECTION_ERROR);
        }

        /**
         * Gets an error ID.
         * @return Returns an error ID.
         */
        public final int getErrorId() {
            return value;
        }

        /**
         * Get an error instance by ID.
         * @param errorId error ID.
         * @return Error instance.
         */
        public static Error getErrorById(int errorId) {
            // Returns null for any code not listed, e.g. 999.
            return ERROR_MAP.get(errorId);
        }

        /**
         * Gets an error message.
         * @param error an instance of {@link Error}
         * @return Returns an error message.
         */
        public final String getErrorMessage() {
            return getErrorMessage(this);
        }

        /**
         * Gets an error message.
         * @param error an instance of {@link Error}
         * @return Returns an error message.
         */
        public static String getErrorMessage(Error error) {
            // Switching on a null enum throws NullPointerException in Java, so callers must not
            // pass null.
            switch (error) {
                case ERROR_UNKNOWN:
                    return "The request has failed due to an unknown error.";
                case ERROR_BAD_REQUEST:
                    return "The request has missing or incorrect parameters.";
                case ERROR_SERVICE_NOT_FOUND:
                    return "The request has failed because the service is unavailable.";
                case ERROR_INTERNAL:
                    return "The request has failed because of unexpected internal error.";
                case ERROR_BAD_RESPONSE:
                    return "The request has failed because the server returned an unexpected response.";
                case ERROR_CONNECTION_ERROR:
                    return "The request has failed due to a network connection error.";
                default:
                    return "Unknown error";
            }
        }

        Error(int value) {
            this.value = value;
        }

        private int value;
    }
    //endregion

    public enum MediaRecommendationType {
        //CHECKSTYLE:OFF
        TYPE_RECOMMENDED_MEDIA("Recommended Media"),
        /**
         * toString returns the display label, e.g. TYPE_POPULAR_MEDIA gives "Popular Media", not
         * the constant name.
         */
        TYPE_POPULAR_MEDIA("Popular Media"),
        TYPE_TRENDING_MEDIA("Trending Media"),
        TYPE_SIMILAR_MEDIA("Similar Media");
        //CHECKSTYLE:ON

        private String value;

        MediaRecommendationType(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return value;
        }
    }
}
