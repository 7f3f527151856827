/*
 * Sends recommendation requests over the Thrift client singleton and routes each asynchronous
 * reply back to the request that caused it. Every Thrift call returns an int sequence id, which is
 * stored as the request's id and as the key of the pending map. The success and failure callbacks
 * look up that id, take the request out of the map and pass it to the controller with either a
 * response bundle or an error code. Cancelling removes map entries, so replies that arrive later
 * find nothing and are ignored. After cleanup the fields are null, and both cancel methods and
 * both callbacks do nothing.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.thrift.ThriftClient;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import java.util.HashMap;

public class ThriftClientConnection implements DataConnectionInterface, ThriftClient.ThriftRequestListener {
    private static String TAG = ThriftClientConnection.class.getSimpleName();
    private RecommendationController controller;
    /**
     * A raw map from the boxed sequence id to its RequestBase. Entries are added on send and
     * removed on reply or cancel.
     */
    private HashMap pendingRequests = new HashMap();
    private ThriftClient thriftClient;


    ThriftClientConnection(RecommendationController controller) {
        this.controller = controller;
        this.thriftClient = ThriftClient.getInstance();

    }

    @Override
    public void sendRecommendationRequest(RequestBase base) {

        // Request types not listed here are neither sent nor recorded. Each branch reads the
        // request's attribute object, so that object must be set before the request is sent.
        switch (base.getRequestType()) {
            case REQUEST_ENSEMBLE_MEDIA:
                int requestId;
                EnsembleMediaRequest ensembleRequest = (EnsembleMediaRequest) base;
                Log.v(TAG, "Thrift call for ensemble media");
                requestId = thriftClient.getEnsemble(ensembleRequest.getContentType(), ensembleRequest.getAttribute().getBlackListedMediaUris(),
                        null, null, null, null, ensembleRequest.getAttribute().getRecommendedMediaResponseLimit(), ensembleRequest.getAttribute().getPopularMediaResponseLimit(), ensembleRequest.getAttribute().getCategories(), this
                );
                // The id is stored in two forms: as text on the request, and as the autoboxed
                // Integer key, which matches the int lookups in the callbacks.
                base.setRequestId(String.valueOf(requestId));
                pendingRequests.put(requestId, base);

                break;
            case REQUEST_TRENDING_MEDIA:
                TrendingMediaRequest trendRequest = (TrendingMediaRequest) base;
                Log.v(TAG, "Thrift call for trending");
                requestId = thriftClient.getTrending(trendRequest.getContentType(), ((TrendingMediaRequest) base).getTrendingAttribute().getBlackListedMediaUris(), this);
                base.setRequestId(String.valueOf(requestId));
                pendingRequests.put(requestId, base);

                break;
            case REQUEST_RECOMMENDATIONS:
                RecommendationRequest ensembleRequestRec = (RecommendationRequest) base;
                Log.v(TAG, "Thrift call for recommendations");
                requestId = thriftClient.getRecommendation(ensembleRequestRec.getContentType(), ensembleRequestRec.getRecommendationAttribute().getBlackListedMediaUris(),
                        null, null, null, null, this);
                base.setRequestId(String.valueOf(requestId));
                pendingRequests.put(requestId, base);

                break;
            case REQUEST_SIMILAR_MEDIA:
                SimilarMediaRequest similarRequest = (SimilarMediaRequest) base;
                Log.v(TAG, "Thrift call for similar media");
                requestId = thriftClient.getSimilarMedia(similarRequest.getContentType(), similarRequest.getMediaUris(), similarRequest.getSimilarMediaAttribute().getBlackListedMediaUris(),
                        similarRequest.getSimilarMediaAttribute().getCategories(), similarRequest.getSimilarMediaAttribute().getSimilarMediaResponseLimit()

                        , this);
                base.setRequestId(String.valueOf(requestId));
                pendingRequests.put(requestId, base);

                break;
        }
    }

    @Override
    public void cleanup() {
        pendingRequests.clear();
        thriftClient = null;
        // Setting the map to null is what turns later cancel and callback calls into no-ops
        // through their null checks.
        pendingRequests = null;
        controller = null;
    }

    @Override
    public void cancelRequest(RequestBase base) {
        if (pendingRequests != null) {
            // Pending requests are keyed by their integer sequence id
            pendingRequests.values().remove(base);
        }
    }

    @Override
    public void cancel() {
        if (pendingRequests != null) {
            pendingRequests.clear();
        }
    }

    public void onThriftRequestSucceed(int seqId, String jsonResp) {
        // The fields are read once into locals, so the null checks and the use below work on the
        // same references.
        HashMap requests = pendingRequests;
        RecommendationController listener = controller;
        if (requests != null && listener != null && requests.get(seqId) != null) {
            Log.v(TAG, "Received response from Thrift callback: " + jsonResp);
            Bundle bundle = new Bundle();
            // RequestBase.onSuccess reads the JSON back from this same key.
            bundle.putString("data_response", jsonResp);

            // remove both returns the request and drops its entry, so a second reply with the same
            // sequence id is ignored.
            listener.notifyResponse((RequestBase) requests.remove(seqId), bundle);

        }
    }

    public void onThriftRequestFailed(int seqId) {
        HashMap requests = pendingRequests;
        RecommendationController listener = controller;
        if (requests != null && listener != null && requests.get(seqId) != null) {
            // The int ordinal of ERROR_INTERNAL is passed, not the enum value.
            listener.notifyError((RequestBase) requests.remove(seqId), Recommendation.Error.ERROR_INTERNAL.ordinal());
        }
    }

    @Override
    public boolean isConnected() {
        // Reports a connection unconditionally, whatever the state of the Thrift client.
        return true;
    }
}
