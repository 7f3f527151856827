/*
 * Client side of ad impression logging, which forwards requests to a bound data service over AIDL.
 * The constructor binds to the service and starts a background HandlerThread. Each request is
 * either posted to that thread's RequestHandler, which hands it to the connection, or parked in
 * pendingRequests. Parked requests are resubmitted through executeAsync once the service connects
 * and passes a version check. The connection maps the request ids it gets back to their requests,
 * and onStop tears down both the thread and the binding.
 */
package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class AdLoggerController {

    private static final String TAG = AdLoggerController.class.getSimpleName();

    /**
     * Version passed to isCompatible. An incompatible service is discarded, and requests go on
     * queuing.
     */
    private int VERSION = 0;

    private Context mContext;

    /**
     * This controller's hashCode, sent with the compatibility check and with each request.
     */
    private int instanceId;

    /**
     * Requests waiting for a connected service, guarded by synchronizing on the list itself. It is
     * filled from callers' threads and from the handler thread, and drained in onServiceConnected.
     */
    private ArrayList pendingRequests;

    /**
     * Maps the request id returned by the service to the request that produced it; filled in
     * sendRequest.
     */
    private HashMap requestsById;

    private AdLoggerServiceConnection serviceConnection;

    private RequestThread requestThread;

    public AdLoggerController(Context context) {

        Log.v(TAG, "AdLoggerController()");

        // Uses the application context, so the binding is not tied to a shorter-lived context such
        // as an activity.
        mContext = context.getApplicationContext();

        instanceId = this.hashCode();

        pendingRequests = new ArrayList();
        requestsById = new HashMap();

        // Start binding to the service.
        ServiceUtil serviceUtil = new ServiceUtil(mContext);

        serviceConnection = new AdLoggerServiceConnection();
        // Binding is asynchronous. Until onServiceConnected sets a compatible service, isConnected
        // is false and enqueueRequest parks requests.
        serviceUtil.bindToIfeDataService("catalog", serviceConnection);

        // The thread shares this same connection object, so its handler sends through whatever
        // service is bound at the time.
        requestThread = new RequestThread(serviceConnection);
        requestThread.start();
    }

    //AdLogger API implementation
    public final void logImpression(AdvertisementItem advertisementItem) {
        Log.v(TAG, "logImpression(): " + advertisementItem);

        // The request is built before validation but sent only when the item has a non-empty
        // advertisement id and zone path. Destination type, name and language may be empty.
        ImpressionRequest logImpressionRequest = new ImpressionRequest(this, advertisementItem);
        // validate the passed values
        if(advertisementItem != null &&
                advertisementItem.getAdvertisementId() != null && !advertisementItem.getAdvertisementId().isEmpty() &&
                advertisementItem.getZonePath() != null && !advertisementItem.getZonePath().isEmpty()){
            logImpressionRequest.sendImpression();
        }
        else{
            Log.d(TAG, "Could not log impression as required params were missing");
        }
    }

    /**
     * Sends a request straight to the handler thread when the service is connected, and otherwise
     * adds it to pendingRequests for onServiceConnected to resubmit. After onStop the thread is
     * null, so the request is only logged and dropped.
     */
    protected final void enqueueRequest(RequestBase requestBase) {
        if(requestThread == null) {
            Log.e(TAG, "Request Handler Thread is not created.");
        }
        else if(serviceConnection.isConnected()) {
            requestThread.sendRequestToHandler(requestBase);
        }
        else {
            synchronized(pendingRequests) {
                pendingRequests.add(requestBase);
            }
        }
    }

    /**
     * Both fields are set to null after teardown, so a second call, such as the one from finalize,
     * does nothing.
     */
    public final void onStop() {
        Log.v(TAG, "onStop()");

        if(requestThread != null) {
            // quit stops the looper, then clearHandler removes any of the four message types still
            // queued and drops the handler.
            requestThread.quit();
            requestThread.clearHandler();
            requestThread = null;
        }

        if(serviceConnection != null) {
            Log.v(TAG, "unregister()");
            mContext.unbindService(serviceConnection);
            serviceConnection = null;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        onStop();
    }

    /**
     * Background looper thread that owns the RequestHandler. Messages sent before the looper is
     * ready are kept in pendingMessages and flushed in onLooperPrepared.
     */
    static final class RequestThread extends HandlerThread {

        private AdLoggerController.AdLoggerServiceConnection connection;
        private ArrayList<Message> pendingMessages;
        private AdLoggerController.RequestHandler handler = null;

        public RequestThread(AdLoggerController.AdLoggerServiceConnection connection) {
            super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);

            this.connection = connection;
            this.pendingMessages = new ArrayList<>();
        }

        @Override
        protected final void onLooperPrepared() {
            super.onLooperPrepared();

            // The handler is created and the backlog drained under the same lock that
            // sendRequestToHandler takes. Without it, a message could be added to the list after
            // the drain and never be sent.
            synchronized(this.pendingMessages) {
                this.handler = new AdLoggerController.RequestHandler(this.getLooper(), this.connection);

                if(this.pendingMessages != null && !this.pendingMessages.isEmpty()) {
                    while(!this.pendingMessages.isEmpty()) {
                        // Removing from index 0 keeps the original send order.
                        this.handler.sendMessage(this.pendingMessages.remove(0));
                    }
                }
            }
        }

        protected final void clearHandler() {
            if(this.handler != null) {
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyResponse.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgSendRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgNotifyError.ordinal());
                this.handler = null;
            }
        }

        /**
         * Stores the request both as msg.obj, which the handler reads, and as a parcelable in the
         * data Bundle under "RequestParcelable".
         */
        protected final void sendRequestToHandler(RequestBase authenticationRequest) {
            Log.v(TAG, "sendLogImpressionRequestToHandler() " + authenticationRequest.toString());
            Message msg = new Message();
            msg.obj = authenticationRequest;
            Bundle data = new Bundle();
            data.putParcelable("RequestParcelable", authenticationRequest.createParcelable());
            msg.setData(data);
            // The enum ordinal is the message code. handleMessage maps it back through
            // MessageId.values().
            msg.what = RequestHandler.MessageId.MsgSendRequest.ordinal();

            synchronized(this.pendingMessages) {
                if(this.handler != null) {
                    this.handler.sendMessage(msg);
                }
                else {
                    this.pendingMessages.add(msg);
                }
            }

        }
    }

    /**
     * service is non-null only while a compatible service is bound, and isConnected reports
     * exactly that.
     */
    final class AdLoggerServiceConnection implements ServiceConnection {

        private IAdLoggerService service;

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "onServiceDisconnected(" + name + ")");
            this.service = null;
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            // A null binder leaves the previous service value unchanged.
            if(binder != null) {
                Log.v(TAG, "onServiceConnected(" + name + ", " + binder.toString() + ")");
                IDataApi iDataApi = IDataApi.Stub.asInterface(binder);
                if(iDataApi != null) {
                    try {
                        // Asks the generic data API for the ad logger service on behalf of this
                        // package, then wraps the returned binder.
                        this.service = IAdLoggerService.Stub.asInterface(iDataApi.requestService(mContext.getPackageName(), InFlightServices.INTERNAL.name()));
                        if(this.service != null) {
                            // An incompatible service is dropped, so isConnected stays false and
                            // requests keep queuing.
                            if(!this.service.isCompatible(VERSION, instanceId)) {
                                this.service = null;
                            }
                            else if(pendingRequests != null && pendingRequests.size() > 0) {
                                Log.v(TAG, "Executing pending requests");
                                RequestBase pending;
                                ArrayList toSend;
                                synchronized(pendingRequests) {
                                    // Copies and clears the list under the lock, then sends
                                    // outside it, so the list can take new requests while the
                                    // copies go out.
                                    toSend = new ArrayList(pendingRequests);
                                    pendingRequests.clear();
                                }
                                // The loop's update clause calls executeAsync after each fetch.
                                // Each copied request goes back through enqueueRequest, which now
                                // sees a connected service and posts it to the handler thread.
                                for(Iterator iterator = toSend.iterator(); iterator.hasNext(); pending.executeAsync()) {
                                    pending = (RequestBase)iterator.next();
                                }

                            }
                        }
                    } catch (RemoteException e) {
                        Log.exception(e);
                        // A remote failure leaves the connection marked as disconnected.
                        this.service = null;
                    }
                } else {
                    this.service = null;
                }
            }
        }

        /**
         * Runs on the handler thread. If the service has gone away since the request was posted,
         * the request is parked again for the next connection.
         */
        protected final void sendRequest(RequestBase requestBase) {
            if(requestBase != null) {
                if(this.service != null) {
                    Log.v(TAG, "Send impression log request");

                    try {
                        String requestId = this.service.sendAdLoggerRequest(instanceId, requestBase.createParcelable());
                        // The id is stored on the request and in requestsById. A RemoteException
                        // skips both, and the request is not queued again.
                        requestBase.setRequestId(requestId);
                        requestsById.put(requestId, requestBase);
                    } catch (RemoteException e) {
                        Log.exception(e);
                    }
                } else {
                    synchronized(pendingRequests) {
                        pendingRequests.add(requestBase);
                    }
                }

            }
        }

        protected final boolean isConnected() {
            return this.service != null;
        }
    }

    /**
     * Dispatches messages on the request thread by their MessageId ordinal. MsgSendRequest
     * forwards to the connection, and MsgNotifyResponse passes the "RESPONSE" bundle to the
     * request's handleResponse.
     */
    static final class RequestHandler extends Handler {

        private AdLoggerServiceConnection connection;

        public RequestHandler(Looper looper, AdLoggerServiceConnection u) {
            super(looper);
            this.connection = u;
        }

        @Override
        public final void handleMessage(Message msg) {
            Log.v(TAG, "handleMessage() " + msg.toString());
            // msg.what must be a valid ordinal; any other value throws
            // ArrayIndexOutOfBoundsException.
            RequestHandler.MessageId msgId = RequestHandler.MessageId.values()[msg.what];
            Bundle data = msg.getData();
            RequestBase requestBase = (RequestBase)msg.obj;
            switch(msgId) {
                case MsgSendRequest:
                    this.connection.sendRequest((RequestBase)msg.obj);
                    break;
                case MsgNotifyResponse:
                    Bundle response = (Bundle)data.getParcelable("RESPONSE");
                    if(requestBase != null) {
                        requestBase.handleResponse(response);
                    }
                    break;
                case MsgNotifyError:
                    if(requestBase != null) {
                        data.getInt("ERROR_ID");
                    }
                    break;
                case MsgCancelRequest:
                    this.cancelRequest((RequestBase)msg.obj);
                default:
                    break;
            }

        }

        private void cancelRequest(RequestBase requestBase) {
            Log.v(TAG, "cancelRequest()");
        }

        /**
         * The ordinals are the message codes, so reordering these constants changes what each sent
         * code means.
         */
        public static enum MessageId {
            MsgSendRequest,
            MsgNotifyResponse,
            MsgNotifyError,
            MsgCancelRequest;

            private MessageId() {
            }
        }
    }
}
