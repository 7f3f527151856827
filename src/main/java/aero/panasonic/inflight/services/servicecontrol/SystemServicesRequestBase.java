/*
 * Holds the state of one request for system service info and turns the server's response into
 * listener callbacks. The controller runs the request through executeAsync and cancelRequest. When
 * the controller reports a response id, one of the two receive methods reads the response text for
 * that id through IfeFileProvider and parses it as a JSON array. It tags each entry as a ped or
 * seat service, stores the list in the controller, and posts the matching listener callback. Empty
 * or unparsable responses go to onAvailableServicesListError instead, and every listener call is
 * posted to the controller's client handler, so listeners run on that handler's thread.
 */
package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.service.IfeFileProvider;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Request base class for obtaining the data of available system services
 */
abstract class SystemServicesRequestBase
{
    /**
     * Log tag taken from the simple class name, so subclasses log under this base class's name.
     */
    private static final String TAG = SystemServicesRequestBase.class.getSimpleName();

    /** A reference to the controller managing this object */
    private SystemServiceController infoController;

    /** A reference to the object wanting to receive updates */
    protected SystemServiceV1.AvailableServicesListReadyListener availableServicesListener;

    /** Holds the reference to the controller's client handler thread for passing responses */
    private SystemServiceController.ClientHandler clientHandler;

    /** Holds the current request's requestType */
    private RequestType mRequestType;

    /** Holds the current request id to identify the request */
    private String mRequestId;

    /** Holds the SystemService Info list */
    private ArrayList systemServiceInfos;

    /** A flag to avoid multiple service calls */
    private boolean mRequestInProgress;

    /**
     * Constructs and initializes a new request for obtaining infos about available system services.
     *
     * @param controller Reference to the calling controller
     * @param requestType Request type to execute
     * @param listener The client object receiving events
     */
    public SystemServicesRequestBase(SystemServiceController controller,
                                     RequestType requestType,
                                     SystemServiceV1.AvailableServicesListReadyListener listener) {
        this.infoController = controller;
        this.mRequestType = requestType;
        this.availableServicesListener = listener;
        // The handler is read from the controller once, here, and used by every later post call.
        this.clientHandler = infoController.getClientHandler();
        this.mRequestInProgress = false;

        if (null == infoController) {
            Log.e(TAG, "SystemServiceInfoController cannot be null!");
        }
        if (null == availableServicesListener) {
            Log.w(TAG, "availableServicesListener is null!");
        }
        if (null == clientHandler) {
            Log.e(TAG, "ClientHandler is null");
        }
        // Created once per request; the same list instance is cleared and refilled on each
        // response, handed to the controller and returned by getSystemServiceInfos.
        this.systemServiceInfos = new ArrayList();
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    /**
     * A null id is stored as an empty string, so after any call getRequestId returns a non-null
     * value; before the first call it returns null.
     */
    public void setRequestId(String id) {
        if (id == null) {
            id = "";
        }
        this.mRequestId = id;
    }

    public String getRequestId() {
        return this.mRequestId;
    }

    /**
     * Starts the request operation asynchronously.
     */
    public void executeAsync() {
        // Calling this again while a request runs first cancels it, which stops it in the
        // controller and clears its id before the request is started afresh.
        if (mRequestInProgress) {
            cancelRequest();
        }
        mRequestInProgress = true;
        infoController.startRequest(this);
    }

    /**
     * Cancels the request.
     */
    public void cancelRequest() {
        // The request is stopped in the controller first, then the id and progress flag are reset,
        // so a later executeAsync starts clean.
        infoController.stopRequest(this);
        setRequestId("");
        mRequestInProgress = false;
    }

    /**
     * Method to invoke a runnable on the client's message queue.
     */
    public void post(Runnable r) {
        // Every listener callback in this class goes through here, so it runs on the client
        // handler's thread rather than the thread that delivered the response.
        clientHandler.post(r);
    }

    public void onAvailableServicesListReceived(String requestId) {
        Log.v(TAG, "onAvailableServicesListReceived()");
        Log.v(TAG, requestId);
        // The response body is not passed in; it is fetched from the content resolver using the
        // request id as the key.
        String responseStr = IfeFileProvider.getResponseString(infoController.getContentResolver(), requestId);
        Log.v(TAG, responseStr);

        try {
            // A null or empty body is treated as a bad response, and the stored list and the
            // controller are left unchanged.
            if (responseStr == null || responseStr.isEmpty()) {
                Log.e(TAG, "Response is empty: " + responseStr);
                onAvailableServicesListError(SystemServiceV1.SystemServiceInfoError.ERROR_BAD_RESPONSE);
                return;
            }
            JSONArray servicesArray = new JSONArray(responseStr);
            // Cleared before refilling so entries from an earlier response do not remain; if
            // getJSONObject throws partway, the list keeps only the entries parsed so far and the
            // controller is not updated.
            systemServiceInfos.clear();
            for (int i = 0; i < servicesArray.length(); i++) {
                SystemServiceV1.SystemServiceInfo info = new SystemServiceV1.SystemServiceInfo(servicesArray.getJSONObject(i));

                // This tag and the ready callback are the only differences from
                // onSeatServicesListReceived.
                info.setServiceTypeToPed();
                systemServiceInfos.add(info);
            }
            infoController.setSystemServiceInfos(systemServiceInfos);

            // return result
            final String responseString = responseStr;
            // Posted only after the controller holds the new list, so the listener can read it as
            // soon as it is called.
            post(new Runnable() {
                @Override
                public void run() {
                    if (null != availableServicesListener) {
                        availableServicesListener.onAvailableServicesListReady();
                    } else {
                        Log.w(TAG, "response received, but the listener is null. response: " + responseString);
                    }
                }
            });
        } catch (JSONException exception) {
            Log.exception(exception);
            onAvailableServicesListError(SystemServiceV1.SystemServiceInfoError.ERROR_BAD_RESPONSE);
        }
    }

    /**
     * Same flow as onAvailableServicesListReceived, but entries are tagged as seat services and
     * onSeatServicesListReady is called; failures still go to onAvailableServicesListError.
     */
    public void onSeatServicesListReceived(String requestId) {
        Log.v(TAG, "onSeatServicesListReceived()");
        Log.v(TAG, requestId);
        String responseStr = IfeFileProvider.getResponseString(infoController.getContentResolver(), requestId);
        Log.v(TAG, responseStr);

        try {
            if (responseStr == null || responseStr.isEmpty()) {
                Log.e(TAG, "Response is empty: " + responseStr);
                onAvailableServicesListError(SystemServiceV1.SystemServiceInfoError.ERROR_BAD_RESPONSE);
                return;
            }
            JSONArray servicesArray = new JSONArray(responseStr);
            systemServiceInfos.clear();
            for (int i = 0; i < servicesArray.length(); i++) {
                SystemServiceV1.SystemServiceInfo info = new SystemServiceV1.SystemServiceInfo(servicesArray.getJSONObject(i));

                info.setServiceTypeToSeat();
                systemServiceInfos.add(info);
            }
            infoController.setSystemServiceInfos(systemServiceInfos);

            // return result
            final String responseString = responseStr;
            post(new Runnable() {
                @Override
                public void run() {
                    if (null != availableServicesListener) {
                        availableServicesListener.onSeatServicesListReady();
                    } else {
                        Log.w(TAG, "response received, but the listener is null. response: " + responseString);
                    }
                }
            });
        } catch (JSONException exception) {
            Log.exception(exception);
            onAvailableServicesListError(SystemServiceV1.SystemServiceInfoError.ERROR_BAD_RESPONSE);
        }
    }

    /**
     * Returns the internal list itself, so its contents change when a later response is parsed.
     */
    public List<SystemServiceV1.SystemServiceInfo> getSystemServiceInfos() {
        return systemServiceInfos;
    }

    /**
     * The error value is used only in the log message; the listener callback takes no argument.
     */
    public void onAvailableServicesListError(final SystemServiceV1.SystemServiceInfoError error) {
        post(new Runnable() {
            @Override
            public void run() {
                if (null != availableServicesListener) {
                    availableServicesListener.onAvailableServicesListError();
                } else {
                    Log.e(TAG, "error received, but the listener is null. error: " + error.toString());
                }
            }
        });
    }
}
