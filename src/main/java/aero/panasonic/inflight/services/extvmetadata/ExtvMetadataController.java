package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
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
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class ExtvMetadataController {

    /**
     * Used for log info and error
     */
    private static final String TAG = "ExtvMetadataController";
    private Context mContext;
    private int clientId;
    private IfeDataServiceConnection dataServiceConnection;
    private IfeServiceConnection ifeServiceConnection;
    private RequestThread requestThread;
    /**
     * Requests made before the data service binds. Cleared once they are dispatched.
     */
    private ArrayList<RequestBase> pendingRequests;
    /**
     * Maps the request id returned by the data service to the request that is waiting for an
     * answer.
     */
    private HashMap requestsById;
    private ImageCache imageCache;
    private Handler mClientHandler;
    // API listen StationListingChanged Event from IfeService.
    ExtvMetadataV1.StationListingChangedListener stationListingChangedListener;
    private long mCurrentThreadId;

    /**
     * This Class represents the Handler Thread which runs in the background
     */
    static final class RequestThread extends HandlerThread {

        private IfeDataServiceConnection dataServiceConnection;
        private volatile RequestHandler handler;
        private ArrayList queuedMessages;

        /**
         * Constructor for RequestThread
         */
        public RequestThread(IfeDataServiceConnection ifeDataServiceConnection) {

            // Runs with priority 10. All remote data calls and all listener callbacks for requests
            // run on this single thread, in message order.
            super(ExtvMetadataController.TAG + ".HandlerThread", 10);
            dataServiceConnection = ifeDataServiceConnection;
            queuedMessages = new ArrayList();

            if (null == ifeDataServiceConnection) {

                Log.e(ExtvMetadataController.TAG, "ifeDataServiceConnection is null!");
            }

        }

        /**
         * Method overridden from HandlerThread
         * Upload the pending messages in case of items in the queue
         */
        protected final void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (queuedMessages) {
                handler = new RequestHandler(getLooper(), dataServiceConnection);

                Log.v(ExtvMetadataController.TAG, (new StringBuilder("onLooperPrepared().. ")).append(handler).append(": MessageQueue size: ")
                        .append(queuedMessages.size()).toString());

                // Messages dispatched before the looper existed are replayed here in the order they
                // were queued. After this, dispatch calls send straight to the handler.
                while (!queuedMessages.isEmpty()) {
                    Message message = (Message) queuedMessages.remove(0);
                    handler.sendMessage(message);
                }
            }
        }

        /**
         * Method which creates the message for sending the request to Handler Thread
         *
         * @param request
         */
        public final void dispatchRequest(RequestBase request) {

            Log.v(ExtvMetadataController.TAG, (new StringBuilder("sendExtvMetadataRequest() ")).append(request.getRequestType()).toString());
            Message message = new Message();
            message.obj = request;
            Bundle bundle = new Bundle();

            RequestType requestType = request.getRequestType();

            // Only the five ExtvMetadata request types are forwarded. Any other type is dropped
            // without an error.
            switch (requestType) {
                case REQUEST_EXTV_METADATA_COMMISSIONING_STATUS:
                case REQUEST_EXTV_METADATA_POSTER_IMAGE:
                case REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE:
                case REQUEST_EXTV_METADATA_STATION_STATUS:
                case REQUEST_EXTV_METADATA_AVAILABLE_STATIONS: {
                    Log.v(ExtvMetadataController.TAG, "sendExtvMetadataRequest() " + handler);
                    message.setData(bundle);
                    message.what = RequestHandler.MessageId.MsgSendRequest.ordinal();
                    synchronized (queuedMessages) {
                        if (null != handler) {
                            Log.v(ExtvMetadataController.TAG, "sendExtvMetadataRequest() to handler" + request.getRequestType());
                            handler.sendMessage(message);
                        } else {
                            queuedMessages.add(message);
                        }
                    }
                }
                break;

                default:
                    break;
            }
        }

        /**
         * Method which creates the message for sending the request to Handler Thread to
         * cancel previous request
         *
         * @param request
         */
        public final void dispatchCancelRequest(RequestBase request) {
            Log.v(ExtvMetadataController.TAG, (new StringBuilder("sendExtvMetadataCancelRequest() ")).append(request.toString()).toString());
            Message message = new Message();
            message.obj = request;
            Bundle bundle = new Bundle();

            RequestType requestType = request.getRequestType();

            // Same filter as dispatchRequest. Other request types are not cancelled.
            switch (requestType) {
                case REQUEST_EXTV_METADATA_COMMISSIONING_STATUS:
                case REQUEST_EXTV_METADATA_POSTER_IMAGE:
                case REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE:
                case REQUEST_EXTV_METADATA_STATION_STATUS:
                case REQUEST_EXTV_METADATA_AVAILABLE_STATIONS: {
                    message.setData(bundle);
                    message.what = RequestHandler.MessageId.MsgCancelRequest.ordinal();
                    synchronized (queuedMessages) {
                        if (null != handler) {
                            handler.sendMessage(message);
                        } else {
                            queuedMessages.add(message);
                        }
                    }
                }
                break;
                default:
                    break;
            }
        }

        /**
         * Method creates the message for Response Notification
         *
         * @param      request
         * @param      aBundle
         */
        protected final void notifyResponse(RequestBase request, Bundle aBundle) {
            Log.v(ExtvMetadataController.TAG, "notifyResponse()");
            if (request == null) {
                Log.v(ExtvMetadataController.TAG, "Request is null");
                return;
            }
            Message message = new Message();
            message.obj = request;
            Bundle bundle = new Bundle();
            // The response is wrapped under "RESPONSE". The handler reads the same key, so the two
            // must change together.
            bundle.putParcelable("RESPONSE", aBundle);
            message.setData(bundle);
            message.what = ExtvMetadataController.RequestHandler.MessageId.MsgNotifyResponse.ordinal();
            handler.sendMessage(message);

        }

        /**
         * Method that creates the message for the Error Notification
         *
         * @param      request
         * @param      errorId
         * @param      errorMessage
         */
        protected final void notifyError(RequestBase request, int errorId, String errorMessage) {
            Log.e(ExtvMetadataController.TAG, "notifyError()");
            if (request == null)
                return;
            Message message = new Message();
            message.obj = request;
            Bundle bundle = new Bundle();
            // "ERROR_ID" and "ERROR_MSG" must match the keys read in handleMessage.
            bundle.putInt("ERROR_ID", errorId);
            bundle.putString("ERROR_MSG", errorMessage);
            message.setData(bundle);
            message.what = ExtvMetadataController.RequestHandler.MessageId.MsgNotifyError.ordinal();
            synchronized (queuedMessages) {
                if (null != handler) {
                    handler.sendMessage(message);
                } else {
                    queuedMessages.add(message);
                }
            }
        }
    }

    /**
     * This class is responsible to extract the requests from the message to send to DataService and
     * Notify the Response to the listener
     */
    static final class RequestHandler extends Handler {

        public enum MessageId {
            MsgSendRequest, MsgNotifyResponse, MsgNotifyError, MsgCancelRequest
        }

        private IfeDataServiceConnection dataConnection;

        public RequestHandler(Looper looper, IfeDataServiceConnection ifeDataServiceConnection) {
            super(looper);
            dataConnection = ifeDataServiceConnection;
        }

    /**
     * Overriden method from handler to handle the messages for services
     *
     * @param message
     */

        @Override
        public final void handleMessage(Message message) {

            Log.v(ExtvMetadataController.TAG, (new StringBuilder("handleMessage() ")).append(message.toString()).toString());

            // The message id is the enum ordinal set by RequestThread, so both sides must use this
            // same MessageId enum. A "what" value outside its range throws
            // ArrayIndexOutOfBoundsException here.
            MessageId messageId = MessageId.values()[message.what];
            Bundle bundle = message.getData();
            RequestBase request = (RequestBase) message.obj;

            switch (messageId) {

                case MsgSendRequest: {
                    dataConnection.sendExtvMetadataRequest(request);
                    break;
                }
                case MsgCancelRequest: {
                    dataConnection.cancelExtvMetadataRequest(request);
                    break;
                }
                case MsgNotifyResponse: {
                    // The response bundle can be null if the service passed null. It is handed to
                    // the request as is.
                    Bundle response = bundle.getParcelable("RESPONSE");
                    if (null != request) {
                        request.onExtvMetadataReceived(response);
                    }
                    break;
                }
                case MsgNotifyError: {

                    if (null != request) {

                        //Typecasting from DataError to ExtvMetadataV1.Error
                        //Sending those typecasted Error enums
                        ExtvMetadataV1.Error error = null;

                        // Only the error id reaches the listener. The message string is carried
                        // but not used here.
                        DataError errorData = DataError.getDataErrorById(bundle.getInt("ERROR_ID"));

                        switch (errorData){
                            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                                error = ExtvMetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING;
                                break;
                            case DATA_ERROR_SERVER_ERROR:
                                error = ExtvMetadataV1.Error.ERROR_SERVER_ERROR;
                                break;
                            case DATA_ERROR_SERVICE_NOT_FOUND:
                                error = ExtvMetadataV1.Error.ERROR_SERVICE_NOT_FOUND;
                                break;
                            case DATA_ERROR_UNKNOWN_ERROR:
                                error = ExtvMetadataV1.Error.UNKNOWN_ERROR;
                                break;
                            // Any data error not listed above is reported as UNKNOWN_ERROR.
                            default:
                                error = ExtvMetadataV1.Error.UNKNOWN_ERROR;
                        }

                        request.onExtvMetadataError(error);
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * ExtvMetadataController Class constructor.
     *
     * @param context of the caller
     */
    public ExtvMetadataController(Context context) {

        mContext = context;
        // One id per controller instance. Both services use it for callback registration and for
        // every send and cancel.
        clientId = hashCode();

        //Bind to IFE and IFE Data service.
        dataServiceConnection = new IfeDataServiceConnection();
        ifeServiceConnection = new IfeServiceConnection();

        requestThread = new RequestThread(dataServiceConnection);
        requestThread.start();

        pendingRequests = new ArrayList<RequestBase>();
        requestsById = new HashMap();

        imageCache = ImageCache.getInstance();

        mCurrentThreadId = -1;

        // Thread ids are positive, so this check always passes and the handler is bound to the
        // constructing thread's Looper. That thread must already have a Looper, or new Handler()
        // throws.
        if(Thread.currentThread().getId() != mCurrentThreadId)
        {
            mClientHandler = new Handler();
            mCurrentThreadId = Thread.currentThread().getId();
        }

        ServiceUtil serviceUtil = new ServiceUtil(mContext);

        //Binding to Ife and IfeData service.
        serviceUtil.bindToIfeService(ifeServiceConnection, 73);
        serviceUtil.bindToIfeDataService("catalog", dataServiceConnection);
    }

    @SuppressWarnings("unused")
    private class IfeDataServiceConnection implements ServiceConnection {

        IDataApi dataApi;
        private final String TAG = IfeDataServiceConnection.class.getSimpleName();

        //Callback from DataService.
        //Publish the response back to client from this callback.
        IExtvMetadataCallback.Stub extvMetadataCallback = new IExtvMetadataCallback.Stub() {

            @Override
            public void onExtvMetadataSuccess(final String requestId, final Bundle bundle) throws RemoteException {

                Log.v(IfeDataServiceConnection.this.TAG, "onExtvMetadataSuccess: " + bundle);

                if (null != requestThread) {
                    // remove() makes each request id one-shot. An unknown or repeated id yields
                    // null, which notifyResponse ignores.
                    // The lookup runs on the request thread, after the send that stored the id.
                    new Handler(requestThread.getLooper()).post(new Runnable() {
                        public void run() {
                            requestThread.notifyResponse((RequestBase) requestsById.remove(requestId),
                                    bundle);
                        }
                    });
                }
            }

            @Override
            public void onExtvMetadataError(final String requestId, final int errorId,
                                            final String errorMsg) throws RemoteException {

                Log.e(IfeDataServiceConnection.this.TAG, "onExtvMetadataError: " + errorMsg);

                if (null != requestThread) {
                    // Same one-shot lookup as the success path. A null request is dropped by
                    // notifyError.
                    new Handler(requestThread.getLooper()).post(new Runnable() {
                        public void run() {
                            requestThread.notifyError((RequestBase) requestsById.remove(requestId),
                                    errorId, errorMsg);
                        }
                    });
                }
            }
        };

        public IfeDataServiceConnection()
        {
            dataApi = null;
        }

        /**
         *  Method to check IfeDataService connection is established
         *  This method is called when a connection to the Service has been established
         *  Do the Service Registration in this method
         *  @param name
         *  @param service
         */
        public void onServiceConnected(ComponentName name, IBinder service) {

            Log.v(TAG, "onServiceConnected(" + name + ")");

            if (null != service) {

                dataApi = IDataApi.Stub.asInterface(service);
            }

            if (null != dataApi) {

                Log.v(TAG, "Service bound succeed!");

                try {
                    //Register callback.
                    dataApi.registerExtvMetadata(extvMetadataCallback, clientId);

                    //Dispatch all pending requests after callback registration succeeded.
                    Iterator i = pendingRequests.iterator();
                    // Requests queued while the data service was unbound are sent only after the
                    // callback is registered, so no response can arrive before the callback
                    // exists. If registration throws, this loop and the clear are skipped and the
                    // requests stay pending.
                    for (; i.hasNext(); requestThread.dispatchRequest((RequestBase) i.next()))
                        ;
                    pendingRequests.clear();

                } catch (RemoteException e) {

                    e.printStackTrace();
                    Log.e(TAG, "aidl call error!");

                }

                Log.v(TAG, "register callback succeed!");
            }
        }

        public boolean isConnected()
        {
            return dataApi != null;
        }

        /**
         * Runs on the request thread. If the service disconnected after the request was queued, it
         * is dropped here without an error callback.
         */
        public void sendExtvMetadataRequest(RequestBase request)
        {
            if (request == null || dataApi == null) {
                return;
            }

            Log.v(TAG, "sendExtvMetadataRequest..");

            try {
                //Get request id and send the request to DataService.
                String requestId = dataApi.sendExtvMetadataRequest(request.toExtvMetadataRequestParcelable(), ExtvMetadataController.this.clientId);

                // The id is set on the request before the map entry, so a later cancel can use it.
                request.setRequestId(requestId);

                // The id is stored so the callback can find the request and remove it when the
                // answer arrives.
                requestsById.put(requestId, request);
            } catch (RemoteException remoteexception) {

                Log.e(TAG, "Error in sendExtvMetadataRequest.." + remoteexception.getMessage());

                remoteexception.printStackTrace();

                requestThread.notifyError(request,
                        DataError.DATA_ERROR_SERVICE_NOT_FOUND.getErrorId(),
                        DataError.DATA_ERROR_SERVICE_NOT_FOUND.name());
            }


        }

        public void cancelExtvMetadataRequest(RequestBase request)
        {
            if (request == null || dataApi == null) {
                return;
            }

            Log.v(TAG, "cancelExtvMetadataRequest..");

            try {

                // Cancels by the id the service returned on send. A request never sent carries
                // whatever id it had before, if any.
                dataApi.cancelExtvMetadataRequest(ExtvMetadataController.this.clientId, request.getRequestId()  );

            } catch (Exception exception) {

                Log.e(TAG, "Error in cancelExtvMetadataRequest.." + exception.getMessage());
                exception.printStackTrace();

            }

        }

        /**
         *  Method to check IfeDataService connection is disconnected
         *  This method is called when a connection to the Service has been lost.
         *  This typically happens when the process hosting the service has crashed
         *  @param name
         */
        public void onServiceDisconnected(ComponentName name) {
            // Clearing dataApi makes isConnected() false, so new requests queue in pendingRequests
            // until the service reconnects.
            Log.v(TAG, "onServiceDisconnected(" + name + ")");
            dataApi = null;
        }

    }

    @SuppressWarnings("unused")
    private class IfeServiceConnection implements ServiceConnection {

        IIfeServiceApi ifeService;
        private final String TAG = IfeServiceConnection.class.getSimpleName();

        IStationListingChangedCallback.Stub stationListingCallback = new IStationListingChangedCallback.Stub() {
            public void onStationListingChangedEvent(String switchingText)
                    throws RemoteException {

                Log.v(IfeServiceConnection.this.TAG, "onStationListingChangedEvent()" + switchingText);
                // Notify client by calling the listeners.
                if (null != imageCache) {
                    // The cache is cleared before listeners are told. Image requests made after a
                    // station listing change miss the cache until it holds images again.
                    imageCache.clear();
                }

                //Callback for listener will execute in client thread.
                if(mClientHandler != null && stationListingChangedListener != null)
                {
                    mClientHandler.post( new Runnable()
                    {
                        public void run()
                        {
                            // Checked again because the listener can be replaced with null between
                            // post() and run().
                            if(stationListingChangedListener != null)
                            {
                                stationListingChangedListener.onStationListingChanged();
                            }
                        }

                    });
                }

            }

            public void unSubscribeDone() throws RemoteException {
                Log.v(IfeServiceConnection.this.TAG, "unSubscribeDone()");
            }

            public void onConnectionReset() throws RemoteException {
                Log.v(IfeServiceConnection.this.TAG, "onConnectionReset()");
            }

        };

        /**
         *  Method to check IfeService connection is established
         *  This method is called when a connection to the Service has been established
         *  Do the Service Registration in this method
         *  @param name
         *  @param service
         */
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Bound to the Service successfully.

            Log.v(TAG, "IfeRemoteServiceConnection.onServiceConnected(" + name + ")");

            // asInterface returns null for a null binder, so registration is skipped then.
            ifeService = IIfeServiceApi.Stub.asInterface(service);

            if (null != ifeService) {
                Log.v(TAG, "bind to IfeService succeed");
                try {
                    // Register the Callback on this service
                    ifeService.registerExtvMetadataController(ExtvMetadataController.this.clientId,
                            stationListingCallback);
                    // Subscribe to the Station Listing Changed Event from IfeService
                    ifeService.subscribeStationListingChangedEvent(ExtvMetadataController.this.clientId);
                } catch (RemoteException exception) {
                    exception.printStackTrace();
                    Log.e(TAG, "IfeRemoteServiceConnection.onServiceConnected() subscribe Station listing changed Event error!");
                }
            }
        }

    /**
     *  Method to check IfeService connection is disconnected
     *  This method is called when a connection to the Service has been lost.
     *  This typically happens when the process hosting the service has crashed
     *  @param name
     */
        public void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "IfeRemoteServiceConnection.onServiceDisconnected(" + name + ")");
            // Only the reference is cleared. Nothing here re-registers or re-subscribes until
            // onServiceConnected runs again.
            ifeService = null;
        }

    }

    /**
     *  Method which creates and sends the request to RequestThread
     *  @param request
     */
    public final void sendRequest(RequestBase request) {
        if (null == requestThread) {
            Log.e(ExtvMetadataController.TAG, "Request Handler Thread is not created.");
            return;
        }

        // Until the data service is bound, requests wait in pendingRequests and onServiceConnected
        // dispatches them. Each request is queued once, in arrival order.
        if (dataServiceConnection.isConnected()) {
            requestThread.dispatchRequest(request);
        } else {
            pendingRequests.add(request);
        }
    }

    /**
     *  Method which creates and sends the cancel request to RequestThread
     *  @param request
     */
    public final void cancelRequest(RequestBase request) {
        if (null == requestThread) {
            Log.e(ExtvMetadataController.TAG, "Request Handler Thread is not created.");
            return;
        }

        // A cancel made while the data service is unbound is dropped, not queued.
        if (dataServiceConnection.isConnected()) {
            requestThread.dispatchCancelRequest(request);
        }
    }

    /**
     * API to Request for available station information
     *
     * @param listener reference to hold the listener object
     */
    public final void getAvailableStations(ExtvMetadataV1.AvailableStationInfoListener listener) {

        AvailableStationsRequest availableStationsRequest = new AvailableStationsRequest(this, listener);
        // A null listener fails the request with REQUIRED_FIELD_MISSING instead of sending it.
        if (null != listener) {
            availableStationsRequest.executeAsync();
        } else {
            if (null != requestThread) {
                requestThread.notifyError(availableStationsRequest,
                        DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.getErrorId(),
                        DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.name());
            }
        }
    }


    /**
     * API to Request for station  status information
     *
     * @param stationId available station ID
     * @param listener  reference to hold the listener object
     */
    public final void getStationStatus(int stationId, ExtvMetadataV1.StationStatusListener listener) {
        StationStatusRequest stationStatusRequest = new StationStatusRequest(this, listener);
        // Integer.MIN_VALUE means no station. With that id, or with a null listener, the request
        // is never sent and is failed with REQUIRED_FIELD_MISSING through the request thread.
        if (stationId > Integer.MIN_VALUE) {
            stationStatusRequest.setStationId(stationId);
        }
        if ((listener != null) && (stationId > Integer.MIN_VALUE)) {
            stationStatusRequest.executeAsync();
        } else {
            if (null != requestThread) {
                requestThread.notifyError(stationStatusRequest,
                        DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.getErrorId(),
                        DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.name());
            }
        }
    }

    /**
     * API to Request for in-flight Commissioning Status Information
     *
     * @param listener reference to hold the listener object
     */
    public final void getCommissioningStatus(ExtvMetadataV1.CommissioningStatusListener listener) {
        Log.v(TAG, "getCommissioningStatus()..");
        CommissioningStatusRequest commissioningStatusRequest = new CommissioningStatusRequest(this, listener);
        // Sent with no listener check, unlike the other getters.
        commissioningStatusRequest.executeAsync();
    }

    /**
     * API to Request for received poster image
     *
     * @param stationId available station ID
     * @param dimension size of the received channel poster image
     * @param listener  reference to hold the listener object
     */
    public final void getStationPosterImage(int stationId, ImageDimension dimension, ExtvMetadataV1.PosterImageListener listener) {
        Log.v(TAG, "getStationPosterImage().." + stationId + " , size: " + dimension);
        PosterImageRequest posterImageRequest = new PosterImageRequest(this, listener);
        ImageDimension localDimension;

        // A null dimension is replaced by a default ImageDimension for both the cache lookup and
        // the request.
        if (dimension == null) {
            localDimension = new ImageDimension();
        } else {
            localDimension = dimension;
        }

        // The request runs only if the cache already holds a poster for this station at this
        // dimension. Otherwise it fails with UNKNOWN_ERROR and nothing is fetched.
        if (null != imageCache && imageCache.hasImage(stationId, ImageType.POSTER_IMAGE) && imageCache.getImage(stationId, ImageType.POSTER_IMAGE, localDimension) != null) {

            if (stationId > Integer.MIN_VALUE) {
                posterImageRequest.setStationId(stationId);
            }
            if (localDimension != null) {
                posterImageRequest.setDimension(localDimension);
            }

            //Cache is available.. So return the cache
            posterImageRequest.executeAsync();

        } else {
            // Couldn't find image in Image cache.
            requestThread.notifyError(posterImageRequest,
                    DataError.DATA_ERROR_UNKNOWN_ERROR.getErrorId(),
                    DataError.DATA_ERROR_UNKNOWN_ERROR.name());
        }
    }

    /**
     * API to Request for channel synopsis of received channel
     *
     * @param stationId available station ID
     * @param dimension size of the received channel poster image
     * @param listener  reference to hold the listener object
     */
    public final void getStationSynopsisImage(int stationId, ImageDimension dimension, ExtvMetadataV1.SynopsisImageListener listener) {
        Log.v(TAG, "getStationSynopsisImage().." + stationId + " , size: " + dimension);

        SynopsisImageRequest synopsisImageRequest = new SynopsisImageRequest(this, listener);

        ImageDimension localDimension;

        if (dimension == null) {
            localDimension = new ImageDimension();
        } else {
            localDimension = dimension;
        }

        // This lookup checks the synopsis image type.
        if (null != imageCache && imageCache.hasImage(stationId, ImageType.SYNOPSIS_IMAGE) && imageCache.getImage(stationId, ImageType.SYNOPSIS_IMAGE, localDimension) != null) {

            synopsisImageRequest.setStationId(stationId);

            if (localDimension != null) {
                synopsisImageRequest.setDimension(localDimension);
            }

            //Cache is available.. So return the cache
            synopsisImageRequest.executeAsync();
        } else {
            // Couldn't find image in Image cache.
            requestThread.notifyError(synopsisImageRequest,
                    DataError.DATA_ERROR_UNKNOWN_ERROR.getErrorId(),
                    DataError.DATA_ERROR_UNKNOWN_ERROR.name());
        }
    }

    // ***************************************************************
    // ****************** Setting listeners

    /**
     * API which registers for stationListingChangedListener
     *
     * @param listener reference to stationListingChangedListener
     */
    public final void setStationListingChangedListener(
            ExtvMetadataV1.StationListingChangedListener listener) {
        // Passing null stops later station listing notifications, including ones already posted
        // but not yet run.
        stationListingChangedListener = listener;
    }

}
