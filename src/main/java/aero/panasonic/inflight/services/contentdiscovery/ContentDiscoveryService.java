/*
 * Serves content discovery over a binder interface. Clients register a callback under a reference
 * id, then call sendContentDiscoveryRequest. That call picks a request builder by the parcel's
 * request type, tags the resulting HTTP request with a fresh id such as "CD-0", submits it to the
 * shared queue and returns that id at once. Replies arrive later through a listener that looks up
 * the callback by reference id and passes on either a response bundle or an error id, each
 * carrying the same request id. Cancelling goes through the queue by that id, so callers must keep
 * the returned string.
 */
package aero.panasonic.inflight.services.contentdiscovery;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.contentdiscovery.request.CdBundleRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdCategoryRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdContentTypeRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdItemDetailRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdItemsRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdLanguageRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdTagNameRequest;
import aero.panasonic.inflight.services.contentdiscovery.request.CdTagRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.globalcart.data.ShoppingCart;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.volley.toolbox.StringRequest;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Content discovery service commands are as follows
 *
 * GET /content_discovery/v1/category_list
 * GET /content_discovery/v1/items_by_tag_value
 * GET /content_discovery/v1/items_detail
 * GET /content_discovery/v1/language_list
 * GET /content_discovery/v1/content_type_list
 * GET /content_discovery/v1/tag_list
 * GET /content_discovery/v1/bundles
 * GET /content_discovery/v1/tag_value_list
 */

public class ContentDiscoveryService extends IContentDiscoveryService.Stub {

    /**
     * Prefix for every request id built by getRequestId.
     */
    private static final String SERVICE_TYPE_CD = "CD";

    /**
     * Lazily created shared instance; getInstance builds it with the context of the first call and
     * ignores the context passed on later calls.
     */
    private static ContentDiscoveryService INSTANCE = null;

    private static final String TAG = ContentDiscoveryService.class.getSimpleName();

    /**
     * Counter appended to request ids; it only changes inside the synchronized getRequestId, so
     * concurrent sends get distinct numbers.
     */
    private volatile int serviceId = 0;
    private Map<Integer, String> packageNames;
    /**
     * Client callbacks keyed by refId; a synchronized map because register and unregister write it
     * while the response listeners read it and remove entries.
     */
    private Map<Integer, IContentDiscoveryCallback> callbacks;
    private Map<String, Map<String, ShoppingCart>> shoppingCarts;
    /**
     * Queue for the content discovery channel; every built request is submitted to it and
     * cancelled through it by tag.
     */
    private final RequestQueue requestQueue;

    private volatile int reqeustId = 0;
    private int hashCode;

    private ContentDiscoveryService(Context context) {

        packageNames = new HashMap<>();
        callbacks = Collections.synchronizedMap(new HashMap<Integer, IContentDiscoveryCallback>());
        shoppingCarts = new HashMap<>();

        requestQueue = RequestQueue.getInstance(context,InFlightServices.CONTENT_DISCOVERY);

        hashCode = hashCode();
    }

    public static ContentDiscoveryService getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ContentDiscoveryService(context);
        }
        return INSTANCE;
    }

    // ------------------------------------------------------------------------------
    // content discovery service specific functions
    // ------------------------------------------------------------------------------

    private synchronized String getRequestId(String paymentType) {
        // Post-increment returns the value before the bump: with "CD", the first call gives "CD-0"
        // and the next gives "CD-1".
        return (paymentType + "-" + serviceId++);
    }

    // ------------------------------------------------------------------------------
    // content discovery service related functions
    // ------------------------------------------------------------------------------

    @Override
    public void registerContentDiscovery(IContentDiscoveryCallback callback, int refId) throws RemoteException {
        // Registering again with the same refId replaces the earlier callback; requests already in
        // flight then report to the new one, since lookup happens at reply time.
        callbacks.put(refId, callback);
    }

    @Override
    public void unregisterContentDiscovery(int refId) throws RemoteException {
        // Only stops delivery: requests still in flight under this refId stay queued, and their
        // replies find no callback and are dropped.
        callbacks.remove(refId);
    }

    @Override
    public String sendContentDiscoveryRequest(ContentDiscoveryRequestParcelable parcelable,
                                              int refId, boolean hourlyRefresh)
            throws RemoteException {

        /*
         * Builds the request matching the parcel's request type.
         * A new requestId is returned and passed along on error/success
         * to the callback registered under refId.
         */

        Log.v(TAG,"sendContentDiscoveryRequest");

        StringRequest stringRequest = null;
        // The type selects the builder below and also becomes the request_type string in the
        // success bundle.
        final RequestType requestType = parcelable.getRequestType();
        final int serviceID = refId;
        // The id is taken before the request exists so that the listener closure and the queue tag
        // share the same value.
        final String requestId = getRequestId(SERVICE_TYPE_CD);
        JsonRequestListener jsonRequestListener = new JsonRequestListener() {
            @Override
            public void onDataReceived(Bundle bundle, JSONObject jsonObject) {

                Log.d(TAG, "onDataReceived");

                // The callback is looked up when the reply arrives, not when the request was sent;
                // if none is registered then, the reply is discarded without notice.
                IContentDiscoveryCallback callback = callbacks.get(serviceID);
                if (callback != null) {
                    // Passing 0 as the error makes the bundle carry the JSON text under
                    // data_response.
                    Bundle response = getResponseBundle(0, requestType, requestId, jsonObject.toString());

                    try {
                        callback.onContentDiscoverySuccess(requestId, response);

                    } catch (RemoteException remoteException) {
                        Log.exception(remoteException);
                        // A failed binder call removes the callback, so later replies for this
                        // refId are not attempted.
                        callbacks.remove(serviceID);
                        return;
                    }
                }
            }

            @Override
            public void onError(int error) {

                Log.d(TAG, "onError:" + error);
                DataError dataError;
                IContentDiscoveryCallback callback = callbacks.get(serviceID);
                // Whatever code the queue reports, the client receives the id of
                // DATA_ERROR_SERVICE_NOT_FOUND; the raw code only reaches the log.
                dataError = DataError.DATA_ERROR_SERVICE_NOT_FOUND;

                if (callback != null) {
                    try {
                        callback.onContentDiscoveryError(requestId, dataError.getErrorId());
                    } catch (RemoteException remoteException) {
                        Log.exception(remoteException);
                        callbacks.remove(serviceID);
                        return;
                    }
                }
            }
        };

        // Each type maps to one builder that composes its own path and query from the parcel and
        // attaches this listener to the request it returns.
        if (requestType == RequestType.REQUEST_CD_CATEGORY) {
            stringRequest = new CdCategoryRequest(parcelable).setListener(jsonRequestListener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_ITEM) {
            stringRequest = new CdItemsRequest(parcelable).setListener(jsonRequestListener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_ITEM_DETAIL) {
            stringRequest = new CdItemDetailRequest(parcelable).setListener(jsonRequestListener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_LANGUAGE) {
            stringRequest = new CdLanguageRequest(parcelable).setListener(jsonRequestListener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_CONTENTTYPE) {
            stringRequest = new CdContentTypeRequest(parcelable).setListener(jsonRequestListener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_TAG_NAME) {
            stringRequest = new CdTagNameRequest(parcelable).setListener(jsonRequestListener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_BUNDLE) {
            stringRequest = new CdBundleRequest(parcelable).setListener(jsonRequestListener).getRequest();
        } else if (requestType == RequestType.REQUEST_CD_TAG) {
            stringRequest = new CdTagRequest(parcelable).setListener(jsonRequestListener).getRequest();
        }

        // The tag is what lets cancelContentDiscoveryRequest locate this request in the queue.
        stringRequest.setTag(requestId);
        JsonRequest.printRequest(stringRequest);

        Log.v(TAG, "Put it to Queue " + refId);
        requestQueue.submitRequest(stringRequest);
        // Returned before any reply; the same id comes back later in the callback.
        return requestId;
    }

    /**
     * Example: error 0, REQUEST_CD_LANGUAGE, "CD-3" and "{...}" give data_response "{...}",
     * request_type "REQUEST_CD_LANGUAGE" and request_id "CD-3"; a nonzero error leaves out
     * data_response.
     */
    private Bundle getResponseBundle(int error, RequestType requestType, String requestId, String response) {
        Bundle responseBundle = new Bundle();
        if (error == 0) {
            responseBundle.putString("data_response", response);
        }
        responseBundle.putString("request_type", requestType.name());
        responseBundle.putString("request_id", requestId);
        return responseBundle;
    }


    @Override
    public void cancelContentDiscoveryRequest(int refId,String requestId) throws RemoteException {
        synchronized (this) {
            Log.v(TAG, "cancelRequest() refId=" + refId + ", requestId=" + requestId);
            // Only requestId selects what is cancelled; refId is just logged.
            requestQueue.cancelRequest(requestId);
        }
    }
}
