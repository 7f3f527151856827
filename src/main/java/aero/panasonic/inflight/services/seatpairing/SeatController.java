/*
 * Client-side controller that binds to a data service over AIDL, sends it seat pairing and remote
 * control requests, and routes the service's asynchronous answers back to each request object.
 * Requests enter through executeRequest, which parks them in queuedRequests until
 * onServiceConnected sets serviceBound. After that, RequestThread turns each request into a
 * Message for RequestHandler, which calls the service on that one background thread. Service
 * replies arrive on seatCallback, are matched by request id in pendingRequests (locked by every
 * reader and writer), and are posted back to the same thread so request callbacks run serially.
 * SeatState keeps the pairing data and fans status changes out to the registered listeners, and
 * onStop tears all of this down.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.PairStatus;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.SeatUnPairingCompleteListener;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.Status;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

@SuppressWarnings("unused")
final class SeatController
{
    /**
     * Set only in onServiceConnected; while it is false, executeRequest buffers requests in
     * queuedRequests instead of handing them to the thread.
     */
    private boolean serviceBound = false;
    private Context mContext;

    /**
     * Holds requests made before the service is bound, in call order. onServiceConnected flushes
     * them once and then clears the list.
     */
    private ArrayList queuedRequests;
    /**
     * Maps the request id returned by the service to its SeatRequest so a later callback can find
     * it. Every access synchronizes on this map, and an entry is removed when its success or error
     * callback arrives.
     */
    private HashMap  pendingRequests = new HashMap();

    /*
     * Seat Pairing Service
     */
    private int                  clientId   = 0;
    /**
     * Remote interface to the service. It is set on connect, reset to null on disconnect, and
     * checked for null before each remote call.
     */
    private IDataApi dataApi    = null;
    private SeatServiceConnection   seatConnection;
    /**
     * Single background thread on which all service calls and all request result callbacks run.
     */
    private RequestThread requestThread;

    private SeatEventController seatEventController;
    /**
     * Receives events pushed from the seat through SeatEventController and routes them to this
     * controller's listeners and state.
     */
    private SeatEventUpdateListener seatEventListener = new SeatEventUpdateListener(this);

    /*
     * Seat State
     */
    protected SeatState seatState;

    /*
     * Seat Listener
     */
    SeatRemoteControlClient remoteControlListener;
    /**
     * These listeners are plain fields that SeatState and SeatEventUpdateListener read when events
     * arrive. Each may be null, and every shown dispatch site checks for that.
     */
    SeatPairingV1.SeatPairingStatusChangedListener pairingStatusListener;
    SeatPairingV1.SeatPairingInitiatePairRejectedListener initiatePairRejectedListener;
    RemoteMediaQueueListener mediaQueueListener;
    FavoritesTransferSeatHandler favoritesListener;
    private UserPrefsTransferHandler userPrefsListener;
    SeatLoginHandler seatLoginListener;

    /**
     * On a null context this returns at once and leaves every field unset; requestThread then
     * stays null, so executeRequest only logs and drops requests. Otherwise the thread is started
     * before binding so enqueued work has a destination, and a first pair status request is issued
     * right away.
     */
    public SeatController(Context context)
    {
        if (context == null)
        {
            Log.e("SeatController", "Context is null. Please provide valid context");
            return;
        }

        // Keeping the application context means the controller holds no reference to the caller's
        // own component.
        mContext = context.getApplicationContext();
        // The identity hash serves as the client id passed to register, unregister and every
        // request call, so the service can tell this controller's traffic apart.
        clientId = hashCode();
        
        /*
         * Start the connection to the HandlerThread that will send the seat pairing and remote control commands
         */
        queuedRequests = new ArrayList();
        seatConnection = new SeatServiceConnection();
        requestThread = new RequestThread(seatConnection);
        // start() prepares the looper asynchronously. Until onLooperPrepared runs, RequestThread
        // buffers messages in its own pendingMessages list.
        requestThread.start();

        /*
         * Create the Seat state
         */
        seatState = new SeatState();

        // Event feed whose updates reach seatEventListener; onStop stops it.
        seatEventController = new SeatEventController(mContext, seatEventListener);

        /*
         * Create the connetion to the Data Service
         */
        seatConnection = new SeatServiceConnection();
        // bindService returns false when the target can't be found or bound. That lets the chain
        // fall through from the component in the separate application to the one in this package,
        // and finally to a logged error. Both attempts use the same connection object and flags,
        // and BIND_AUTO_CREATE starts the service if it is not running.
        Intent REMOTE_SERVICE_LAUNCH_INTENT = new Intent();
        REMOTE_SERVICE_LAUNCH_INTENT.putExtra("data", "seatpairing");
        REMOTE_SERVICE_LAUNCH_INTENT.setComponent(
                new ComponentName("aero.panasonic.inflight.app.seatback",
                        "aero.panasonic.inflight.services.service.IfeDataService"));

        Intent LOCAL_SERVICE_LAUNCH_INTENT = new Intent("aero.panasonic.inflight.local.service");
        LOCAL_SERVICE_LAUNCH_INTENT.putExtra("data", "seatpairing");
        // Fallback intent that targets the same service class inside this application's own
        // package.
        LOCAL_SERVICE_LAUNCH_INTENT.setComponent(new ComponentName(
                mContext.getPackageName(),
                "aero.panasonic.inflight.services.service.IfeDataService"));
        
        // try binding to a remote service if applicable
        if (mContext.bindService(REMOTE_SERVICE_LAUNCH_INTENT, seatConnection,
                Context.BIND_IMPORTANT | Context.BIND_ABOVE_CLIENT | Context.BIND_AUTO_CREATE))
            Log.v("SeatController", "bind to remote service");
        else if (mContext.bindService(LOCAL_SERVICE_LAUNCH_INTENT, seatConnection,
                Context.BIND_IMPORTANT | Context.BIND_ABOVE_CLIENT | Context.BIND_AUTO_CREATE))
            Log.v("SeatController", "bind to local service");
        else
            Log.e("SeatController", "bind error");

       

        /*
         * Fetch new pair status
         */
        if (seatState != null)
        {
        	// Sent before binding completes, so it waits in queuedRequests. onServiceConnected
        	// sends a second status request after flushing this one.
        	executeRequest(new SeatPairStatusRequest(this));
        }
    }

    /**
     * Getters
     */
    protected final SeatState getSeatState()
    {
        return seatState;
    }

    /**
     * Request handler. This should be called by every method that sends an
     * async request to the service.
     *
     * @param request - The request to handle
     */
    final void executeRequest(SeatRequest<?> request)
    {
        // There are two paths. Once serviceBound is true the request goes straight to the request
        // thread; before that it waits in queuedRequests, which onServiceConnected drains in
        // order.
        Log.d("SeatController", "executeRequest()");
        
        // requestThread is null when the constructor got a null context or after onStop; the
        // request is then discarded.
        if (requestThread == null)
        {
            Log.e("SeatController", "Request Handler Thread is not created.");
            return;
        }
        
        //check if we've bound to the service
        if(serviceBound)
        {
            //we can send our request
            requestThread.enqueueRequest(request);
        }
        else
        {
            //cache our request in an array until the service is bound
            queuedRequests.add(request);
        }
    }

    final boolean isPaired()
    {
        // Reads SeatState's paired flag, not pairStatus. After onStop sets seatState to null this
        // reports false.
        return seatState != null ? seatState.isPaired() : false;
    }

    final PairStatus getPairStatus()
    {
        // Unlike isPaired this has no null guard, so it must not be called after onStop has set
        // seatState to null.
        return seatState.getPairStatus();
    }

    /**
     * The returned Status only says whether the unpair was scheduled; the outcome reaches the
     * listener later. NOT_PAIRED comes back only when seatState is null (onStop ran or
     * construction failed), because isPaired is not consulted here.
     */
    final Status unpairFromSeat(SeatUnPairingCompleteListener listener)
    {
        final Status status;
        SeatUnpairRequest request;
        String authToken;

        if (seatState == null)
        {
            status = Status.SEAT_PAIRING_RESULT_NOT_PAIRED;
        }
        else
        {
            // The current token is captured now and goes with the request. clear() sets it to an
            // empty string.
            authToken = seatState.getAuthToken();
            request = new SeatUnpairRequest(this, authToken, listener);
            request.executeAsync();
            status = Status.SEAT_PARING_RESULT_QUEUED;
        }
        return status;
    }

   

    protected final void setRemoteControlListener(SeatRemoteControlClient listener)
    {
        this.remoteControlListener = listener;
    }

    /**
     * Both public senders share sendRemoteControlMessage and differ only in the RequestType. That
     * type later picks sendRemoteControlMessageSync or sendRemoteControlMessage on the service,
     * and decides which listener kind receives the result.
     */
    protected final SeatMediaRemoteController.Status sendSyncRemoteControlMessage
            (String message, SyncRemoteControlMessageListener listener)
    {
        return sendRemoteControlMessage(message, RequestType.REQUEST_REMOTE_MESSAGE_SYNC, listener);
    }

    protected final SeatMediaRemoteController.Status sendAsyncRemoteControlMessage
            (String message, AsyncRemoteControlMessageListener listener)
    {
        return sendRemoteControlMessage(message, RequestType.REQUEST_REMOTE_MESSAGE_ASYNC, listener);
    }

    /**
     * The result is decided in three steps. If not paired, it returns STATUS_NOT_PAIRED without
     * looking at the message. If the text is not a JSON object, the parse throws and it returns
     * STATUS_INTERNAL_ERROR. Otherwise the original string, not the parsed object, is queued and
     * STATUS_QUEUED is returned. For example, {"cmd":1} while paired gives STATUS_QUEUED, and play
     * gives STATUS_INTERNAL_ERROR.
     */
    private SeatMediaRemoteController.Status sendRemoteControlMessage
            (String message, RequestType requestType, RemoteControlMessageListener listener)
    {
        final JSONObject objMessage;
        final RemoteControlMessageRequest request;
        SeatMediaRemoteController.Status buildStatus;

       
        if (isPaired() == true)
        {
            try
            {
                // Parsed only to validate the message and to pretty-print it with a 4-space indent
                // in the log.
                objMessage = new JSONObject(message);
                Log.d("SeatController", "* sending RMC message: " + objMessage.toString(4));
                request = new RemoteControlMessageRequest(this,message, requestType, listener);
                request.executeAsync();
                buildStatus = SeatMediaRemoteController.Status.STATUS_QUEUED;
            }
            catch (Exception x)
            {
                Log.exception(x);
                buildStatus = SeatMediaRemoteController.Status.STATUS_INTERNAL_ERROR;
               
            }
        }
        else
        {
            buildStatus = SeatMediaRemoteController.Status.STATUS_NOT_PAIRED;
        }
        return buildStatus;
    }

    /**
     * Tears down in dependency order. First the request thread's queue is cleared and its looper
     * stopped, then the callback is unregistered while dataApi is still usable, then the service
     * is unbound. Each block is guarded by a null check and nulls what it released, so a second
     * call, such as the one from finalize, skips work already done.
     */
    final void onStop()
    {
        Log.v("SeatController", "SeatController stopped");
        
        if (requestThread != null)
        {
            // cleanup removes queued messages and drops the handler before quit stops the looper,
            // so no queued send runs after stop.
            requestThread.cleanup();
            requestThread.quit();
            requestThread = null;
        }
        
        if (seatConnection != null)
        {
            // Must come before unbindService, since unregister needs a live dataApi.
            seatConnection.unregister();

            mContext.unbindService(seatConnection);
            seatConnection = null;
            // With seatState null, isPaired reports false, unpairFromSeat returns NOT_PAIRED, and
            // the status-refresh paths skip their requests.
            seatState = null;
            pendingRequests = null;
        }
        if (seatEventController != null)
        {
            seatEventController.onStop();

            seatEventController = null;
            remoteControlListener = null;
        }
        initiatePairRejectedListener = null;
        pairingStatusListener = null;
    }

    /**
     * Runs onStop when the object is collected, which covers callers that never stopped it
     * explicitly.
     */
    @Override
    protected final void finalize() throws Throwable
    {
        super.finalize();
        onStop();
    }

    public final void setPairingStatusListener(SeatPairingV1.SeatPairingStatusChangedListener listener)
    {
        pairingStatusListener = listener;
    }

    public final void setInitiatePairRejectedListener(SeatPairingV1.SeatPairingInitiatePairRejectedListener listener)
    {
        initiatePairRejectedListener = listener;
    }

    public final void setMediaQueueListener(RemoteMediaQueueListener listener)
    {
        mediaQueueListener = listener;
    }

    public final void setFavoritesListener(FavoritesTransferSeatHandler listener)
    {
        favoritesListener = listener;
    }

    public final void setUserPrefsListener(UserPrefsTransferHandler listener)
    {
        userPrefsListener = listener;
    }

    public final void setSeatLoginListener(SeatLoginHandler listener)
    {
        seatLoginListener = listener;
    }

    /**
     * SeatPairingService Connection Class
     * This class is used to make AIDL calls between the
     * Seat Controller and the Seat Pairing Service
     */
    final class SeatServiceConnection implements ServiceConnection
    {
        // Owning controller, reachable from the static RequestHandler
        private final SeatController seatController = SeatController.this;

        private SeatServiceConnection()
        {
        }

        /**
         * Called once it is detected that the service is ready
         * to execute commands.
         */
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service)
        {
            Log.v("SeatController", "onServiceConnected(" + name + ", " + service.toString() + ")");
            // dataApi is null on the first connect and after onServiceDisconnected, so a reconnect
            // builds a fresh proxy from the new binder.
            if(dataApi == null)
            {
            	// Instantiate the remote interface
            	dataApi = IDataApi.Stub.asInterface(service);
            }

            if(dataApi != null)
            {
                Log.v("SeatController", "Service bound succeed!");
                
                try
                {
                    // The callback is registered before the queued requests are flushed, so
                    // replies to those requests already have a receiver.
                    Log.v("SeatController", "SeatPairingApi version = " + dataApi.getServiceVersion());

                    /*
                     * Register to listen for async responses
                     */
                    dataApi.registerSeatPairing(clientId, seatCallback);

                    /**
                     * Send any queued requests (sent from the controller before
                     * the service was bound)
                     */
                    for (SeatRequest<?> request : (ArrayList<SeatRequest<?>>) queuedRequests)
                    {
                        // Flushed in the order the requests were queued. If a remote call above
                        // throws, both this loop and the clear below are skipped.
                        requestThread.enqueueRequest(request);
                    }
                    queuedRequests.clear();
                }
                catch (RemoteException x)
                {
                    Log.exception(x);
                    Log.e("SeatController", x.toString());
                }
                // Set even if a remote call above failed. From here on, executeRequest hands
                // requests straight to the thread.
                serviceBound = true;

                /*
                 * Fetch new pair status
                 */
                if (seatState != null)
                {
                	// A fresh pair status is requested on every connect, including reconnects
                	// after onServiceDisconnected.
                	executeRequest(new SeatPairStatusRequest(SeatController.this));
                }
            }
        }

        /**
         * Called once the service was disconnected.
         */
        @Override
        public final void onServiceDisconnected(ComponentName name)
        {
            Log.v("SeatController", "onServiceDisconnected(" + name + ")");
            // Only the proxy is dropped; serviceBound stays true, so new requests still reach the
            // thread. There, sendRequest and the pairing case skip the remote call while dataApi
            // is null.
            dataApi = null;
        }

        /**
         * Callback used by the service to deliver async
         * responses.
         */
        private ISeatCallback.Stub seatCallback = new ISeatCallback.Stub()
        {
            /**
             * Called by the service when one if this clients
             * has caused an error.
             *
             * @param requestId ID of the original request
             * @param errorId ID of the original error
             * @param errorMsg Message describing the error
             */
            @Override
            public void onSeatDataError(String requestId, int errorId, String errorMsg)
                    throws RemoteException
            {
            	// Binder threads deliver these callbacks. The lock pairs with the one held while
            	// the id is stored, so this lookup cannot run before the entry exists. remove
            	// returns null for an unknown or already handled id, and notifyError ignores a
            	// null request.
            	SeatRequest<?> request;
                synchronized (pendingRequests)
                {
                    request = (SeatRequest<?>) pendingRequests.remove(requestId);
                }
                // The error is reposted to the request thread so onDataError runs there, serially
                // with sends and other results.
                requestThread.notifyError(request, errorId, errorMsg);
            }

            /**
             * Called by the service when one of this clients
             * requests has been completed successfully
             *
             * @param requestId ID of the original request
             * @param response  Bundle containing response data
             */
            @Override
            public void onSeatDataSuccess(String requestId, Bundle response) throws RemoteException
            {
            	SeatRequest<?> request;
                synchronized (pendingRequests)
                {
                    // Same lookup as the error path. notifyResponse ignores a null request and
                    // forwards the Bundle to the thread unchanged.
                    request = (SeatRequest)pendingRequests.remove(requestId);
                }
                requestThread.notifyResponse(request, response);
            }
        };

        /**
         * Send a request to the service (Called by the HandlerThread)
         *
         * @param request Request to be executed
         * @param message JSON payload
         */
        public final void sendRequest(SeatRequest<?> request, String message)
        {
            // Called on the request thread for remote control messages only. The request type
            // picks the sync or async service call, and both calls read the current auth token, so
            // seatState must be non-null.
            if (request != null)
            {
                if(dataApi != null)
                {
                    try
                    {
                        // Held until the request is saved, so an early answer finds it.
                        synchronized (pendingRequests)
                        {
                            String requestId = null;
                            if (request.getRequestType() == RequestType.REQUEST_REMOTE_MESSAGE_SYNC)
                            {
                                requestId = dataApi.sendRemoteControlMessageSync(message, seatState.getAuthToken(), clientId);
                            }
                            else
                            {
                                requestId = dataApi.sendRemoteControlMessage(message, seatState.getAuthToken(), clientId);
                            }

                            // Save request in pendingRequests
                            pendingRequests.put(requestId, request);
                        }
                    }
                    catch (RemoteException x)
                    {
                        Log.exception(x);
                        Log.e("SeatController", x.toString());
                        // A failed call is reported to the request directly as a server error on
                        // the request thread; no pendingRequests entry is made.
                        request.onDataError(DataError.DATA_ERROR_SERVER_ERROR);
                    }
                }
            }
        }

        /**
         * Disconnect this listener from the service.
         */
        public final void unregister()
        {
            // Errors are logged and swallowed, so onStop still goes on to unbind.
            Log.v("SeatController", "unregister()");
            if (dataApi != null)
            {
                try
                {
                    dataApi.unregisterSeatPairing(clientId);
                }
                catch (RemoteException x)
                {
                    Log.exception(x);
                    Log.e("SeatController", x.toString());
                }
            }
        }
    }

    /**
     * Handler to interact with the app service.
     * Messages sent to this handler are queued and called serially.
     */
    static final class RequestHandler extends Handler
    {
        /**
         * The order of the constants is part of the message protocol. message.what holds
         * ordinal(), and handleMessage maps it back with values()[what], so reordering or
         * inserting constants changes which case runs.
         */
        public enum MessageId
        {
            sendPairingMessage,
            sendControlMessage,
            notifyResponse,
            notifyError
        }

        /**
         * Gives this static handler its only path to controller state, through
         * seatConnection.seatController.
         */
        private SeatServiceConnection seatConnection;

        public RequestHandler(Looper looper, SeatServiceConnection serviceConnection)
        {
            super(looper);
            this.seatConnection = serviceConnection;
        }

        @Override
        public final void handleMessage(Message message)
        {
            Log.v("SeatController", "handleMessage() " + message.toString());
            
            // A what value outside 0..3 would throw ArrayIndexOutOfBoundsException; every sender
            // in this class sets it from ordinal().
            MessageId messageId = MessageId.values()[message.what];
            Bundle bundle = message.getData();
            SeatRequest<?> request = (SeatRequest<?>) message.obj;

            switch (messageId)
            {
                case sendPairingMessage:
                {
                    // Used for every request that is not a RemoteControlMessageRequest: initiate,
                    // passcode, unpair, pair status and switch mode. All of them go to
                    // initiateSeatPairing and differ only in the parcelable each one built.
                    if (request != null)
                    {
                        SeatPairingRequestParcelable requestParcelable = bundle.getParcelable("RequestParcelable");
                        Log.v("SeatController", "Request " + request + "Request Parcelable " + requestParcelable + "mSeatPairingDataApi " +
                                seatConnection.seatController.dataApi + "mSeatConnection " + seatConnection.seatController.seatConnection);
                        if (requestParcelable != null && seatConnection.seatController.dataApi != null)
                        {
                            Log.v("SeatController", "Request " + request + "Request Parcelable " + requestParcelable);
                            try
                            {
                                // Held until the request is saved, so an early answer finds it.
                                synchronized (seatConnection.seatController.pendingRequests)
                                {
                                    String requestId = seatConnection.seatController.dataApi.initiateSeatPairing
                                            (requestParcelable, seatConnection.seatController.clientId);
                                    Log.d("SeatController", "RequestId received " + String.valueOf(requestId));
                                    // The id is stored both on the request and as the
                                    // pendingRequests key, under the same lock the callbacks take.
                                    request.setRequestId(requestId);
                                    seatConnection.seatController.pendingRequests.put(requestId, request);
                                }
                            }
                            catch (RemoteException x)
                            {
                                Log.exception(x);
                                Log.e("SeatController", x.toString());
                                request.onDataError(DataError.DATA_ERROR_SERVER_ERROR);
                            }
                        }
                        else
                        {
                            // Reached when the parcelable is missing or dataApi is null; in that
                            // case the request is not sent.
                            Log.e("SeatController", "Request is null");
                        }
                    }
                }
                break;

                case sendControlMessage:
                {
                    if (request != null)
                    {
                        String jsonString = bundle.getString("messagePayload");
                        // enqueueRequest copied the payload string into the bundle.
                        seatConnection.sendRequest(request, jsonString);
                    }
                }
                break;

                case notifyResponse:
                {
                    Log.d("SeatController", "handleMessage NotifyResponse");
                    // Unwraps the Bundle that notifyResponse stored under RESPONSE.
                    Bundle response = bundle.getParcelable("RESPONSE");
                    if (request != null)
                    {
                        request.onDataSuccess(response);
                    }
                }
                break;

                case notifyError:
                {
                    Log.e("SeatController", "handleMessage NotifyError");
                    // The numeric id is converted through getDataErrorById. The ERROR_MSG text
                    // travels in the bundle but is not read here.
                    DataError error = DataError.getDataErrorById(bundle.getInt("ERROR_ID"));
                    if (request != null)
                    {
                        request.onDataError(error);
                    }
                }
                break;
            }
        }
    }

    /**
     * HandlerThread used to hold the sequential app service queue.
     * This is where the async commands to the service are processed.
     */
    private static class RequestThread extends HandlerThread
    {
        private static final String TAG = "SeatController$\u02cb";

        /**
         * Created on the thread in onLooperPrepared, and null before that and after cleanup. Every
         * sender checks it and falls back to pendingMessages.
         */
        private RequestHandler handler = null;
        private SeatServiceConnection seatConnection;
        /**
         * First-in-first-out buffer of messages posted while handler is null; onLooperPrepared
         * drains it.
         */
        private ArrayList pendingMessages;

        public RequestThread(SeatServiceConnection serviceConnection)
        {
            // Background priority keeps service traffic out of the foreground scheduling class.
            super(TAG + ".HandlerThread", android.os.Process.THREAD_PRIORITY_BACKGROUND);
            this.seatConnection = serviceConnection;
            this.pendingMessages = new ArrayList();
        }

        /**
         * Translate the request and send to the Handler for the HandlerThread
         *
         * @param request Request to be added to the queue
         */
        protected final void enqueueRequest (SeatRequest<?> request)
        {
            // Each supported request type is serialized into the bundle. Pairing-style requests
            // build a parcelable, and remote control requests copy their JSON payload. Any other
            // type hits default and returns, so nothing is sent for it.
            Log.v(TAG, "sendRequestToHandler() " + request.toString());
            RequestType type;
            Message message = new Message();
            
            message.obj = request;

            /* Convert the request to a Bundle to be passed to the Handler class. */
            Bundle bundle = new Bundle();
            type = request.getRequestType();
            switch (type)
            {

            case REQUEST_INITIATE_PAIRING:
            {
            	// Each cast relies on getRequestType matching the concrete class; a mismatch
            	// throws ClassCastException here.
            	InitiatePairingRequest objRequest = (InitiatePairingRequest)request;
                bundle.putParcelable("RequestParcelable", objRequest.buildRequest());
            }
                break;
            case REQUEST_INITIATE_PAIRING_WITH_PASSCODE:
            {
            	PairWithPasscodeRequest objRequest = (PairWithPasscodeRequest)request;
                bundle.putParcelable("RequestParcelable", objRequest.buildRequest());
            	
            }
                break;
            case REQUEST_UNPAIR:
            {
            	SeatUnpairRequest objRequest = (SeatUnpairRequest)request;
                bundle.putParcelable("RequestParcelable", objRequest.buildRequest());
            	
            }
                break;
            case REQUEST_PED_PAIR_STATUS:
            {
            	SeatPairStatusRequest objRequest = (SeatPairStatusRequest)request;
                bundle.putParcelable("RequestParcelable", objRequest.buildRequest());
            	
            }
                break;
            case REQUEST_SWITCH_PAIR_MODE:
            {
            	SeatSwitchPairingModeRequest objRequest = (SeatSwitchPairingModeRequest)request;
                bundle.putParcelable("RequestParcelable", objRequest.buildRequest());
            	
            }
                break;

                // Both remote control variants share the payload handling; sendRequest later reads
                // the type to choose the sync or async call.
                case REQUEST_REMOTE_MESSAGE_ASYNC:
                case REQUEST_REMOTE_MESSAGE_SYNC:
                {
                    RemoteControlMessageRequest objRequest = (RemoteControlMessageRequest) request;
                    bundle.putString("messagePayload", objRequest.getRequestPayload());
                }
                break;

                default:
                {
                    return;
                }
            }

            message.setData(bundle);

            /* Determine the type of request to set message.what & sendTo handler. */
            if (request instanceof RemoteControlMessageRequest)
            {
                message.what = RequestHandler.MessageId.sendControlMessage.ordinal();
            }
            else
            {
                message.what = RequestHandler.MessageId.sendPairingMessage.ordinal();
            }

            /* Send the message to the handler.
             * handler is not created until onLooperPrepared is called
             * which happens asynchronously so we start a pending messages
             * list to store messages until it's created. */
            if (handler != null)
            {
                handler.sendMessage(message);
            }
            else
            {
                pendingMessages.add(message);
            }
        }

        /**
         * Send a notification to the handler when it receives a response.
         * Called by the Service Connection
         *
         * @param request  Request to notify
         * @param response Bundle containing response data
         */
        public final void notifyResponse(SeatRequest<?> request, Bundle response)
        {
            // A null request, meaning the id was unknown, is logged and dropped. The response
            // Bundle is nested inside the message data, and the same handler or pendingMessages
            // fallback keeps it in order with earlier sends.
            Log.d(TAG, "notifyResponse()");
            
            if (request == null)
            {
                Log.d(TAG, "Request is null");
                return;
            }
            Message message = new Message();
            message.obj = request;

            Bundle bundle = new Bundle();
            bundle.putParcelable("RESPONSE", response);
            message.setData(bundle);

            message.what = RequestHandler.MessageId.notifyResponse.ordinal();

            /* Send the message to the handler.
             * handler is not created until onLooperPrepared is called
             * which happens asynchronously so we start a pending messages
             * list to store messages until it's created. */
            if (handler != null)
            {
                handler.sendMessage(message);
            }
            else
            {
                pendingMessages.add(message);
            }
        }

        /**
         * Send a notification to the handler when it receives an error.
         * Called by the Service Connection
         *
         * @param request   Request to notify
         * @param errorId   Int identifier of the error
         * @param errorMsg  String description of the error
         */
        public final void notifyError(SeatRequest<?> request, int errorId, String errorMsg)
        {
            // Packs the id and the text for the notifyError case; a null request returns without
            // logging.
            Log.d(TAG, "notifyError()");
            if (request == null)
            {
                return;
            }
            Message message = new Message();
            message.obj = request;

            Bundle bundle = new Bundle();
            bundle.putInt("ERROR_ID", errorId);
            bundle.putString("ERROR_MSG", errorMsg);
            message.setData(bundle);

            message.what = RequestHandler.MessageId.notifyError.ordinal();

            /* Send the message to the handler.
             * handler is not created until onLooperPrepared is called
             * which happens asynchronously so we start a pending messages
             * list to store messages until it's created. */
            if (handler != null)
            {
                handler.sendMessage(message);
            }
            else
            {
                pendingMessages.add(message);
            }
        }

        /**
         * Start a new Handler on this thread to process incoming messages.
         */
        @Override
        protected void onLooperPrepared()
        {
            // Runs on the new thread before its loop starts, so the handler is bound to this
            // looper. Buffered messages are sent in arrival order via remove(0). For example, the
            // status request issued by the constructor goes out before any later ones.
            super.onLooperPrepared();
            handler = new RequestHandler(getLooper(), seatConnection);

            /* Send the handler any messages that were added before it was created. */
            while (!pendingMessages.isEmpty())
            {
                handler.sendMessage((Message) pendingMessages.remove(0));
            }
        }

        /**
         * Remove all pending messages and drop the handler.
         */
        public final void cleanup()
        {
            // Removes every message kind by its what code, then nulls handler. Messages still
            // sitting in pendingMessages are not touched.
            if (handler != null)
            {
                handler.removeMessages(RequestHandler.MessageId.sendPairingMessage.ordinal());
                handler.removeMessages(RequestHandler.MessageId.sendControlMessage.ordinal());
                handler.removeMessages(RequestHandler.MessageId.notifyResponse.ordinal());
                handler.removeMessages(RequestHandler.MessageId.notifyError.ordinal());

                handler = null;
            }
        }
    }

    /**
     * Holds mutable pairing data and fans changes out to listeners. The paired flag and the
     * pairStatus enum are set separately, by setPaired and setPairStatus, and only status changes
     * trigger notifications.
     */
    final class SeatState
    {
        // Seat number
        private String seatNumber;

        // Auth Token
        private String authToken;

        // Pairing Id
        private String pairingId;

        // Seat class
        private String seatClass;

        /**
         * Reference to the owning controller, used to reach its listener fields and passed to
         * SeatCapabilitiesManager.getInstance.
         */
        private SeatController seatController = SeatController.this;

        // Flag for whether seat is paired or not
        private boolean paired = false;

        /**
         * Starts as NOT_PAIRED, and clear() sets it back to NOT_PAIRED.
         */
        SeatPairingV1.PairStatus pairStatus = SeatPairingV1.PairStatus.NOT_PAIRED;

        // getters
        protected final String getAuthToken()
        {
            return authToken;
        }

        // setters
        protected final void setAuthToken(String token)
        {
            authToken = token;
        }

        public final void setPairingId(String pairingId)
        {
            this.pairingId = pairingId;
        }

        protected final String getSeatNumber()
        {
            return seatNumber;
        }

        public final void setSeatNumber(String number)
        {
            seatNumber = number;
        }

        public final boolean isPaired()
        {
            return paired;
        }

        public final PairStatus getPairStatus()
        {
            return pairStatus;
        }

        /**
         * A change to PAIRED notifies listeners only after the capabilities fetch calls back, so
         * they see a paired state whose capabilities are already loaded. Any other status clears
         * cached capabilities, when a manager already exists, and notifies at once.
         */
        protected final void setPairStatus(PairStatus newPairStatus)
        {
            Log.d("SeatController", "setPairStatus() to " + newPairStatus.name());
            pairStatus = newPairStatus;
            
            if(pairStatus == PairStatus.PAIRED)
            {
                SeatCapabilitiesManager seatCapabilitiesManager = SeatCapabilitiesManager.getInstance(seatController);
                seatCapabilitiesManager.fetchCapabilities(new SeatServiceCapabilitiesReceivedListener()
                {
                    @Override
                    public final void onSeatServiceCapabilitiesReceived()
                    {
                        Log.v("SeatController", "onSeatServiceCapabilitiesReceived()");

                        // Reads the field at callback time, so if pairStatus changed while the
                        // fetch was running, the later value is reported.
                        notifyPairStatusChanged(pairStatus);
                    }
                });
            }
            else
            {
                Log.v("SeatController", "Notify pair status: Unpair()");
                
                if(SeatCapabilitiesManager.getExistingInstance() != null)
                {
                    SeatCapabilitiesManager seatCapabilitiesManager = SeatCapabilitiesManager.getExistingInstance();
                    seatCapabilitiesManager.clearCapabilities();
                }

                notifyPairStatusChanged(pairStatus);
            }
        }

        /**
         * Order is the remote control listener, then the media queue listener, then the pairing
         * status listener. The last one gets no argument and must read the state itself.
         * Favorites, user prefs and login listeners are not told here.
         */
        protected final void notifyPairStatusChanged(PairStatus newPairStatus)
        {
            if (seatController.remoteControlListener != null)
            {
                Log.v("SeatController", "Call remote control pair status");

                seatController.remoteControlListener.onSeatPairingStatusChanged(newPairStatus);
            }
            if (seatController.mediaQueueListener != null)
            {
                seatController.mediaQueueListener.onSeatPairingStatusChanged(newPairStatus);
            }
            if (seatController.pairingStatusListener != null)
            {
                seatController.pairingStatusListener.onSeatPairingStatusChange();
            }
        }

        protected final void setPaired(boolean paired)
        {
            this.paired = paired;
        }

        /**
         * Strings are reset to empty rather than null, so getters return "" afterwards. Listeners
         * are notified with NOT_PAIRED directly, without going through setPairStatus.
         */
        protected final void clear()
        {
            paired = false;
            seatNumber = "";
            pairingId = "";
            authToken = "";
            pairStatus = SeatPairingV1.PairStatus.NOT_PAIRED;
            
            if(SeatCapabilitiesManager.getExistingInstance() != null)
            {
                SeatCapabilitiesManager seatCapabilitiesManager = SeatCapabilitiesManager.getExistingInstance();
                seatCapabilitiesManager.clearCapabilities();
            }
           
            notifyPairStatusChanged(pairStatus);
        }

        /**
         * @return the seat class
         */
        public final String getSeatClass()
        {
            return seatClass;
        }

        /**
         * @param seatClass the seat class to set
         */
        public final void setSeatClass(String seatClass)
        {
            this.seatClass = seatClass;
        }
    }

    /**
     * Callback contracts for feature handlers; each pairs a pair-status callback with an entry
     * point for events from the seat.
     */
    protected interface FavoritesTransferSeatControllListener
    {
        public void onSeatPairingStatusChanged(PairStatus status);
        public void onEventFromSeat(JSONObject args);
    }

    protected interface RemoteMediaQueueSeatControllListener
    {
        public void onSeatPairingStatusChanged(PairStatus status);
        public void onEventFromSeat(JSONObject args);
        public void onSetProperty(JSONObject args);
    }

    protected interface UserPrefsTransferSeatControllListener
    {
        public void onSeatPairingStatusChanged(PairStatus status);
        public void onEventFromSeat(JSONObject args);
    }

    protected interface SeatLoginChangedSeatControlListener
    {
        public void onSeatPairingStatusChanged(PairStatus status);
        public void onLoginEventFromSeat(JSONObject args);
    }
    
    /**
     * Offers two overloads of onSeatPairingStatusChanged: one takes the PairStatus enum and the
     * other a plain paired flag.
     */
    protected interface SeatRemoteControlEventUpdate
    {
        public void onSeatPairingStatusChanged(PairStatus status);
        public void onSeatPairingStatusChanged(boolean isPaired);
        public void onSeatRemoteControlEventUpdate(JSONObject newEvent);
    }

    protected interface SeatServiceCapabilitiesReceivedListener
    {
        public void onSeatServiceCapabilitiesReceived();
    }

    /**
     * Error callbacks common to both remote control listener kinds. The async listener below adds
     * a success callback with no data, and the sync listener adds one that carries the JSON reply.
     */
    interface RemoteControlMessageListener
    {
        void onSeatRemoteControlCommandDataError(int errorId);
        void onSeatRemoteControlCommandSendError(DataError error);
    }

    interface AsyncRemoteControlMessageListener extends RemoteControlMessageListener
    {
        void onSeatRemoteControlCommandSendSuccess();
    }

    interface SyncRemoteControlMessageListener extends RemoteControlMessageListener
    {
        void onSeatRemoteControlCommandSendSuccess(JSONObject response);
    }
}
