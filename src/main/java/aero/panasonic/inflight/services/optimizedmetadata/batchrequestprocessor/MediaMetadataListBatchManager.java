package aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor;

import aero.panasonic.inflight.services.optimizedmetadata.request.MetadataBaseRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The split media list requests in flight: for each request id, its batches (with the answers
 * come so far) and the request they were split from.
 */
public final class MediaMetadataListBatchManager {

    private static final MediaMetadataListBatchManager INSTANCE = new MediaMetadataListBatchManager();

    private final Map<String, Map<String, BatchRequestDetail>> batches = new HashMap<>();
    private final Map<String, MetadataBaseRequest> masters = new HashMap<>();

    private MediaMetadataListBatchManager() {
    }

    public static MediaMetadataListBatchManager getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String requestId, Map<String, BatchRequestDetail> batchRequests) {
        batches.put(requestId, batchRequests);
    }

    public synchronized Map<String, BatchRequestDetail> get(String requestId) {
        return batches.get(requestId);
    }

    synchronized void setBatchRequestMaster(String requestId, MetadataBaseRequest master) {
        masters.put(requestId, master);
    }

    public synchronized MetadataBaseRequest getBatchRequestMaster(String requestId) {
        return masters.get(requestId);
    }

    public synchronized void setBatchResponse(String requestId, String batchRequestId, JSONObject response) {
        Map<String, BatchRequestDetail> requests = batches.get(requestId);
        BatchRequestDetail detail = requests == null ? null : requests.get(batchRequestId);
        if (detail != null) {
            detail.setResponse(response);
        }
    }

    /** Whether a batch of the request is still waiting for its answer. */
    public synchronized boolean hasPendingBatchRequest(String requestId) {
        Map<String, BatchRequestDetail> requests = batches.get(requestId);
        if (requests == null) {
            return false;
        }
        for (BatchRequestDetail detail : requests.values()) {
            if (!detail.isAnswered()) {
                return true;
            }
        }
        return false;
    }

    /** Forgets a request once its merged answer is out. */
    public synchronized void remove(String requestId) {
        batches.remove(requestId);
        masters.remove(requestId);
    }

    synchronized void clear() {
        batches.clear();
        masters.clear();
    }
}
