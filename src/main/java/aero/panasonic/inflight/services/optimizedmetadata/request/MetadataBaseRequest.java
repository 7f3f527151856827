package aero.panasonic.inflight.services.optimizedmetadata.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.BatchRequestDetail;
import aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor.MediaMetadataListBatchManager;
import aero.panasonic.inflight.services.optimizedmetadata.batchresponseprocessor.BatchResponseMapper;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides all the common methods related to all Metadata requests.
 */
public abstract class MetadataBaseRequest extends JsonRequest {

    private static final String TAG = MetadataBaseRequest.class.getSimpleName();

    private final JsonRequestListener jsonListener;
    private MediaMetadataListBatchManager batchManager;
    private BatchResponseMapper batchResponseMapper;
    protected MetadataReceivedListener metadataReceivedListener;
    protected List<String> parentMediaUriList;
    private String responseText = "";
    private String requestId;
    private String batchRequestId;
    private Map<String, BatchRequestDetail> batchRequestList;
    private Map<String, String> pendingBatchRequest;
    private int batchRequestCount;
    private boolean batchRequest;
    private JSONObject batchResponse;


    /**
     * Default Constructor.
     */
    public MetadataBaseRequest() {
        super();

        // One listener serves both modes. In batch mode each response is stored with the batch
        // manager under requestId/batchRequestId. Results are handed on only once no sibling batch
        // request is still pending.
        jsonListener = new JsonRequestListener() {
            @Override
            public void onDataReceived(Bundle responseObject, JSONObject jsonObject) {
                Log.v(TAG, "onDataReceived: is batch request: " + batchRequest);
                //check this is batch request and response is for batch request.
                if (batchRequest) {
                    batchManager.setBatchResponse(requestId, batchRequestId, jsonObject);
                    // Only the call that completes the batch, with nothing pending and a master
                    // request registered, assembles and processes the results. Earlier calls just
                    // store their part.
                    if (!batchManager.hasPendingBatchRequest(requestId)
                            && batchManager.getBatchRequestMaster(requestId) != null) {
                        MetadataBaseRequest baseRequest = batchManager.getBatchRequestMaster(requestId);
                        if (baseRequest != null) {
                            Map<String, BatchRequestDetail> response = batchManager.get(requestId);
                            for (Map.Entry<String, BatchRequestDetail> entry : response.entrySet()) {
                                if (entry != null && entry.getValue() != null) {
                                    BatchRequestDetail detail = entry.getValue();
                                    if (detail != null) {
                                        try {
                                            Log.v(TAG, "notifyResponseParser: " + detail.getBatchRequestId());
                                            // responseText is overwritten for each entry. Only the
                                            // mapper keeps every part, keyed by requestId.
                                            responseText = detail.getResponse().toString();
                                            batchResponseMapper.put(requestId, responseText);
                                        } catch (OutOfMemoryError e) {
                                            Log.e(TAG, "OOM encountered: " + requestId);
                                        }
                                    }
                                }
                            }
                            batchResponseMapper.processBatchResponse(requestId, baseRequest);
                        }
                    }
                } else {
                    // Outside batch mode the result goes straight to the listener. After onStop
                    // the listener is null and the result is dropped.
                    if (metadataReceivedListener != null) {
                        metadataReceivedListener.onMetadataReceived(requestId, jsonObject);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                if (batchRequest) {
                    // In batch mode a failure is stored as a JSON error entry so the batch can
                    // still complete. The other parts are processed together with it.
                    JSONObject object = buildErrorJson(errorCode);
                    batchManager.setBatchResponse(requestId, batchRequestId, object);
                    if (!batchManager.hasPendingBatchRequest(requestId)
                            && batchManager.getBatchRequestMaster(requestId) != null) {
                        MetadataBaseRequest baseRequest = batchManager.getBatchRequestMaster(requestId);
                        if (baseRequest != null) {
                            Map<String, BatchRequestDetail> response = batchManager.get(requestId);
                            for (Map.Entry<String, BatchRequestDetail> entry : response.entrySet()) {
                                if (entry != null && entry.getValue() != null) {
                                    BatchRequestDetail detail = entry.getValue();
                                    if (detail != null) {
                                        try {
                                            Log.v(TAG, "notifyResponseParser: " + detail.getBatchRequestId());
                                            responseText = detail.getResponse().toString();
                                            batchResponseMapper.put(requestId, responseText);
                                        } catch (OutOfMemoryError e) {
                                            Log.e(TAG, "OOM encountered: " + requestId);
                                        }
                                    }
                                }
                            }
                            batchResponseMapper.processBatchResponse(requestId, baseRequest);
                        }
                    }
                } else {
                    if (metadataReceivedListener != null) {
                        // The HTTP status is translated to a DataError ordinal before it reaches
                        // the listener.
                        metadataReceivedListener.onError(requestId, toDataErrorCode(errorCode));
                    }
                }
            }
        };

        setListener(jsonListener);
        setShouldCache(true);
        // This runs before any subclass constructor body. A value a subclass assigns to
        // mGroundMode afterwards is not passed here.
        setGroundMode(mGroundMode);

        parentMediaUriList = new ArrayList<>();
        this.batchResponse = new JSONObject();
        // Pending batch entries may be added from several threads, hence the concurrent map.
        this.pendingBatchRequest = new ConcurrentHashMap<>();

        // Both are shared singletons, so batch state is keyed by requestId across all request
        // instances.
        batchManager = MediaMetadataListBatchManager.getInstance();
        batchResponseMapper = BatchResponseMapper.getInstance();
    }

    /**
     * Builds {"error":{"code":n}}, where n is the mapped DataError ordinal. If the JSON put fails,
     * the exception is logged and an object without the error field is returned.
     */
    private static JSONObject buildErrorJson(int errorCode) {
        JSONObject errorJson;
        JSONObject object = new JSONObject();
        try {
            errorJson = new JSONObject();
            errorJson.put("code", toDataErrorCode(errorCode));
            object.put("error", errorJson);
        } catch (JSONException e) {
            Log.exception(e);
        }
        return object;
    }

    /**
     * Codes are DataError ordinals, so reordering that enum changes the values listeners receive.
     * 405 is treated like 403. Any status not listed, including 500, maps to the server error.
     */
    private static int toDataErrorCode(int errorCode) {
        int dataErrorCode = DataError.DATA_ERROR_SERVER_ERROR.ordinal();
        switch (errorCode) {

            case 400:
                dataErrorCode = DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.ordinal();
                break;
            case 401:
                dataErrorCode = DataError.DATA_ERROR_MISSING_INVALID_TOKEN.ordinal();
                break;
            case 403:
            case 405:
                dataErrorCode = DataError.DATA_ERROR_ACCESS_FORBIDDEN.ordinal();
                break;
            case 404:
                dataErrorCode = DataError.DATA_ERROR_SERVICE_NOT_FOUND.ordinal();
                break;
            case 500:
                dataErrorCode = DataError.DATA_ERROR_SERVER_ERROR.ordinal();
                break;

            default:
                break;
        }
        return dataErrorCode;
    }

    /**
     * Sets the listener to be notified when the response is received from the Metadata service.
     *
     * @param requestListener listener to be notified.
     * @return mediaMetadataListRequest
     */
    public MetadataBaseRequest setMetadataReceivedListener(MetadataReceivedListener requestListener) {
        this.metadataReceivedListener = requestListener;

        return this;
    }

    /**
     * @return the Request UUID.
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * @param requestId provide Request UUID.
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * @return the Batch Request UUID.
     */
    public String getBatchRequestId() {
        return batchRequestId;
    }

    /**
     * @param batchRequestId provide Batch Request UUID.
     */
    public void setBatchRequestId(String batchRequestId) {
        this.batchRequestId = batchRequestId;
    }

    /**
     * @param batchRequestList provide Batch Request list.
     */
    public void setBatchRequestList(Map<String, BatchRequestDetail> batchRequestList) {
        this.batchRequestList = batchRequestList;
        // Registers the list under the current requestId, so setRequestId must be called first for
        // the batch to be found later.
        batchManager.put(requestId, batchRequestList);
    }

    /**
     * @return Retrieves batch request list.
     */
    public Map<String, BatchRequestDetail> getBatchRequestList() {
        return batchRequestList;
    }

    /**
     * @return returns true if current request is batch request else false.
     */
    public boolean isBatchRequest() {
        return batchRequest;
    }

    /**
     * @param parentMediaUriList list of parent media URIs which will be captured while separating
     *                           parent and child URIs.
     */
    public void setParentMediaUriList(List<String> parentMediaUriList) {
        this.parentMediaUriList = parentMediaUriList;
    }

    /**
     * @return list of parent media URIs which will be captured while separating
     * parent and child URIs.
     */
    public List<String> getParentMediaUriList() {
        return this.parentMediaUriList;
    }

    /**
     * @param batchRequest set as true if current requested is batch request
     *                     else false.
     */
    public void setBatchRequest(boolean batchRequest) {
        this.batchRequest = batchRequest;
    }

    /**
     * @return total number of batch request count
     */
    public int getBatchRequestCount() {
        return batchRequestCount;
    }

    /**
     * @param batchRequestCount provide number of total batch requests.
     */
    public void setBatchRequestCount(int batchRequestCount) {
        this.batchRequestCount = batchRequestCount;
    }

    /**
     * @return Map of pending batch requests.
     */
    public Map<String, String> getPendingBatchRequest() {
        return pendingBatchRequest;
    }

    /**
     * @param batchRequestUUID The unique ID of Batch Request.
     * @param mediaUrl         The Media URL for which metadata was requested.
     */
    public void addPendingBatchRequest(String batchRequestUUID, String mediaUrl) {
        // Re-adding the same batchRequestUUID replaces its media URL.
        this.pendingBatchRequest.put(batchRequestUUID, mediaUrl);
    }

    /**
     * @return Retrieves the batch response.
     */
    public JSONObject getBatchResponse() {
        return batchResponse;
    }

    /**
     * @param batchResponse The batch response received for a particular Media URL.
     */
    public void setBatchResponse(JSONObject batchResponse) {
        this.batchResponse = batchResponse;
    }

    @Override
    public String toString() {
        return TAG + ": [ " +
                "RequestId: " + requestId +
                ", " + "is Ground mode: " + mGroundMode +
                ", " + "BatchRequestId: " + batchRequestId +
                ", " + "isBatchRequest: " + batchRequest +
                ", " + "Batch Request List: " + batchRequestList +
                ", " + "response: " + batchResponse;
    }

    @Override
    public abstract int getMethod();

    /**
     * This is used to form the querystring parameter according to this class member fields.
     *
     * @return the querystring parameter.
     */
    @Override
    protected abstract String getRequestPath();

    /**
     * Converts list to string with comma separation.
     *
     * @param list list to convert.
     * @return comma separated list value.
     */
    static String joinWithComma(List<String> list) {
        // Joins the values with commas, for example ["a","b"] gives "a,b". A null or empty list
        // gives "". A list holding one empty string gives "," because single-character results are
        // not trimmed.
        StringBuilder builder = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            for (String value : list) {
                builder.append(value).append(",");
            }
        }

        String str = builder.toString();
        if (str.length() > 1 && str.endsWith(",")) {
            return str.substring(0, str.length() - 1);
        }

        return str;
    }

    public void onStop() {
        Log.v(TAG, "onStop()");

        // Detaches the listener so later responses or errors are no longer delivered.
        metadataReceivedListener = null;
    }

    @Override
    protected void finalize() throws Throwable {
        // Ensures the listener reference is dropped even when onStop was never called explicitly.
        onStop();
        super.finalize();
    }

    /**
     * Listener to be notified on receiving response or error from Metadata service REST calls.
     */
    public interface MetadataReceivedListener extends RequestListener {

        /**
         * Notify the listener the response of the Metadata service REST call.
         *
         * @param requestUUID The unique ID of Request.
         * @param response    The response JSONObject for requested Media URL.
         */
        void onMetadataReceived(String requestUUID, JSONObject response);

        /**
         * Returns the error encountered with the URL and the requested Metadata service REST call.
         *
         * @param requestUUID The unique ID of Request.
         * @param errorCode   Error code occurred while calling Metadata service REST call.
         */
        void onError(String requestUUID, int errorCode);
    }
}
