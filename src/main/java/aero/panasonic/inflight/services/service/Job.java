package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceType;

import java.util.Map;

/**
 * Description: This class is instantiated and supplied to the 
 * received request in RequestQueueManager. It holds the data
 * of one request.
 */
class Job {

    /**
     * Logging identifier.
     */
    private static final String TAG = "ˋ";

    /**
     * These fields are set only by the constructors and have no setters, so a Job keeps its values
     * after creation.
     */
    private String mRequestId;
    private int remoteRefId;
    private String requestUrl;
    private RequestType mRequestType;
    private Map<String, String> postParams;
    private ServiceType serviceType;

    /**
     * Constructor
     * 
     * @param remoteRefId remote reference ID
     * @param mRequestId Request ID associated with the request
     * @param requestUrl URL to retrieve the requested media
     * @param mRequestType request type
     * @param serviceType service type
     */
    public Job(int remoteRefId, String mRequestId, String requestUrl, RequestType mRequestType, ServiceType serviceType) {
        // Only this constructor logs the URL. postParams stays null, as for a request without a
        // POST body.
        Log.v(TAG, "requestUrl = " + requestUrl);
        this.mRequestId = mRequestId;
        this.mRequestType = mRequestType;
        this.remoteRefId = remoteRefId;
        this.requestUrl = requestUrl;
        this.serviceType = serviceType;
    }

    /**
     * Constructor
     * 
     * @param remoteRefId remote reference ID
     * @param mRequestId Request ID associated with the request
     * @param requestUrl URL to retrieve the requested media
     * @param mRequestType request type
     * @param postParams mapped data associated with the request needed for 
     *          POST requests.
     * @param serviceType service type
     */

    public Job(int remoteRefId, String mRequestId, String requestUrl, RequestType mRequestType,
            Map<String, String> postParams, ServiceType serviceType) {
        this.mRequestId = mRequestId;
        this.mRequestType = mRequestType;
        this.remoteRefId = remoteRefId;
        this.requestUrl = requestUrl;
        // The map is stored as given, so later changes by the caller show through getPostParams.
        this.postParams = postParams;
        this.serviceType = serviceType;
    }

    protected final String getRequestId() {
        return mRequestId;
    }

    protected final int getRemoteRefId() {

        return remoteRefId;
    }

    protected final String getRequestUrl() {
        return requestUrl;
    }

    protected final RequestType getRequestType() {
        return mRequestType;
    }

    protected final Map<String, String> getPostParams() {
        return postParams;
    }


    protected final ServiceType getServiceType() {
        return serviceType;
    }

    @Override
    public String toString() {
        // Prints null for a job without post params instead of calling toString on null.
        return "Job{" +
                "mRequestId=" + mRequestId +
                ", mRemoteRefId=" + remoteRefId +
                ", mRequestUrl=" + requestUrl +
                ", mPostParams=" + (postParams == null ? "null" : postParams.toString()) +
                ", mRequestType=" + mRequestType +
                ", mServiceType=" + serviceType +
                "}";
    }
}
