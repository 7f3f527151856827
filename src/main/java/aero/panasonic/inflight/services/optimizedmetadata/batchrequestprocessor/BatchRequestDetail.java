/*
 * Pairs one batch request with its answer. The answer is set and read under the object's lock, so
 * a response stored on one thread is seen on another.
 */
package aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor;

import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;

import org.json.JSONObject;

/**
 * One batch of a split media list request, with its answer once it has come.
 */
public class BatchRequestDetail {

    private final MetadataBaseRequest request;
    private JSONObject response;

    public BatchRequestDetail(MetadataBaseRequest request) {
        this.request = request;
    }

    public MetadataBaseRequest getRequest() {
        return request;
    }

    public String getBatchRequestId() {
        return request.getBatchRequestId();
    }

    public synchronized JSONObject getResponse() {
        return response;
    }

    synchronized void setResponse(JSONObject response) {
        this.response = response;
    }

    /**
     * A batch counts as answered once a non-null response is stored; storing null keeps it
     * pending.
     */
    synchronized boolean isAnswered() {
        return response != null;
    }
}
