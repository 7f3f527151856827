/*
 * Runs as a bound service, and every client gets the same IDataApi stub from onBind. Each register
 * call stores a client's callback in a per-family map keyed by client id. Each request call gets a
 * fresh request id, becomes a Job in submit, and is added to the queue manager that queueFor finds
 * or creates for its service type. Answers and errors come back as Messages on the main-thread
 * handler, where deliver chooses the callback by the message's what code and its client id. A
 * request that cannot be formed or queued is still answered with an error through the same path.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IServiceDiscoveryCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServicesCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceType;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The IFE data service this app carries: the SDK's client libraries bind it and send their
 * requests through {@link IDataApi}; each becomes a {@link Job} on the request queue of its family,
 * and {@link ResponseDispatcher} posts each answer or error to {@link #messageHandler}, which hands
 * it to the callback the client registered.
 */
public class IfeDataService extends Service {

    private static final String TAG = IfeDataService.class.getSimpleName();
    static final String SERVICE_VERSION = "03.36.00.1";

    /**
     * The maps are static and concurrent because binder calls write them on binder threads while
     * deliver reads them on the main thread. Each map holds at most one callback per client id, so
     * registering again replaces the earlier callback.
     */
    private static final Map<Integer, IMetadataCallback> metadataCallbacks = new ConcurrentHashMap<>();
    private static final Map<Integer, ISeatCallback> seatCallbacks = new ConcurrentHashMap<>();
    private static final Map<Integer, IFlightDataCallback> flightDataCallbacks = new ConcurrentHashMap<>();
    private static final Map<Integer, IAirportInfoCallback> airportInfoCallbacks = new ConcurrentHashMap<>();
    private static final Map<Integer, IExtvMetadataCallback> extvCallbacks = new ConcurrentHashMap<>();
    private static final Map<Integer, IServiceDiscoveryCallback> discoveryCallbacks = new ConcurrentHashMap<>();
    private static final Map<Integer, ISystemServicesCallback> systemServicesCallbacks = new ConcurrentHashMap<>();

    /** Receives each answer (even what) and each error (odd what) that ResponseDispatcher posts. */
    static final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The handler runs on the main looper, so deliveries happen one at a time on the main
            // thread.
            deliver(msg);
        }
    };

    private Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // queueFor builds its queues with this context. onCreate runs before onBind, so the
        // context is set before any client call can arrive.
        appContext = getApplicationContext();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return dataApi;
    }

    private static void deliver(Message msg) {
        // arg1 is read back as the client id and obj as the request id; the bundle carries the
        // payload or the error id.
        int clientId = msg.arg1;
        String requestId = (String) msg.obj;
        Bundle data = msg.getData();
        // A message with no "error" entry reports the id of DATA_ERROR_UNKNOWN_ERROR, 0.
        int errorId = data.getInt("error", DataError.DATA_ERROR_UNKNOWN_ERROR.getErrorId());
        try {
            // Each family has one code for its answer and one for its error. The callback is
            // looked up at delivery time, so a client that unregistered before its answer arrived
            // is skipped without notice.
            switch (msg.what) {
                case 2: {
                    IMetadataCallback callback = metadataCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onMetadataSuccess(requestId, data);
                    }
                    break;
                }
                case 3: {
                    IMetadataCallback callback = metadataCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onMetadataError(requestId, errorId, "");
                    }
                    break;
                }
                case 12: {
                    IFlightDataCallback callback = flightDataCallbacks.get(clientId);
                    if (callback != null) {
                        // Flight data answers, like airport info answers, reach the client without
                        // the request id.
                        callback.onFlightDataSuccess(data);
                    }
                    break;
                }
                case 13: {
                    IFlightDataCallback callback = flightDataCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onFlightDataError(errorId, "");
                    }
                    break;
                }
                case 31: {
                    ISeatCallback callback = seatCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onSeatDataSuccess(requestId, data);
                    }
                    break;
                }
                case 32: {
                    ISeatCallback callback = seatCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onSeatDataError(requestId, errorId, "");
                    }
                    break;
                }
                case 42: {
                    IAirportInfoCallback callback = airportInfoCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onAirportInfoSuccess(data);
                    }
                    break;
                }
                case 43: {
                    IAirportInfoCallback callback = airportInfoCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onAirportInfoError(requestId, errorId, "");
                    }
                    break;
                }
                case 107: {
                    IExtvMetadataCallback callback = extvCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onExtvMetadataSuccess(requestId, data);
                    }
                    break;
                }
                case 108: {
                    IExtvMetadataCallback callback = extvCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onExtvMetadataError(requestId, errorId, "");
                    }
                    break;
                }
                case 52: {
                    // the list is kept in the shared store, where the client reads it by request id
                    IfeFileProvider.putResponseString(requestId, data.getString("data_response"));
                    // The list is stored before the callback fires, so it is already there when
                    // the client is notified.
                    ISystemServicesCallback callback = systemServicesCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onSystemServicesReady(requestId, data.getString("request_type"));
                    }
                    break;
                }
                case 53: {
                    ISystemServicesCallback callback = systemServicesCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onSystemServicesError(requestId, errorId);
                    }
                    break;
                }
                case 102: {
                    IServiceDiscoveryCallback callback = discoveryCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onServiceDiscoverySuccess(requestId, data);
                    }
                    break;
                }
                case 103: {
                    IServiceDiscoveryCallback callback = discoveryCallbacks.get(clientId);
                    if (callback != null) {
                        callback.onServiceDiscoveryError(requestId, errorId);
                    }
                    break;
                }
                default:
                    // A code with no case here reaches no client and is only logged.
                    Log.w(TAG, "no client for message " + msg.what + " of request " + requestId);
                    break;
            }
        } catch (RemoteException e) {
            // A RemoteException from a callback, for instance when the client's process has gone,
            // is logged and the message is dropped.
            Log.exception(e);
        }
    }

    /**
     * Queues the request of a client: its URL, query and form come from ServerRequestGenerator.
     * A request that cannot be formed or queued gets DATA_ERROR_SERVICE_NOT_FOUND.
     */
    private String submit(int clientId, RequestType type, Parcelable body, Map<String, String> postParams) {
        // The id goes back to the caller at once; the result arrives later through the client's
        // registered callback under this id.
        String requestId = UUID.randomUUID().toString();
        // The service type picks the queue the job joins, and for METADATA also the throttled
        // queue kind.
        ServiceType serviceType = ServiceType.of(type);
        Job job;
        try {
            String url = ServerRequestGenerator.formReqURL(type, ServerRequestGenerator.formQueryParam(type, body, true), false);
            // Post parameters passed in, as the remote control calls do, take precedence over
            // those generated from the body.
            job = new Job(clientId, requestId, url, type,
                    postParams != null ? postParams : ServerRequestGenerator.formPostParam(type, body), serviceType);
        } catch (RuntimeException e) {
            Log.exception(e);
            // Forming the request failed, so a job with an empty URL is built only to carry the
            // error to the client.
            new ResponseDispatcher(new Job(clientId, requestId, "", type, serviceType), DataError.DATA_ERROR_SERVICE_NOT_FOUND).run();
            return requestId;
        }
        try {
            queueFor(serviceType).addRequest(job);
        } catch (RuntimeException e) {
            Log.exception(e);
            // Queueing failed after the job was formed, and the client gets the same error for it.
            new ResponseDispatcher(job, DataError.DATA_ERROR_SERVICE_NOT_FOUND).run();
        }
        return requestId;
    }

    private RequestQueueManager queueFor(ServiceType serviceType) {
        ComponentRegistry registry = ComponentRegistry.getInstance();
        // Locking the registry keeps two binder threads from each creating and registering a queue
        // for one service type, because the check and the registration happen as one step.
        synchronized (registry) {
            RequestQueueManager queue = (RequestQueueManager) registry.getComponent(serviceType);
            if (queue == null) {
                // Queues are created on first use: METADATA gets a ThrottledRequestQueue, and
                // every other service type gets a plain RequestQueueManager.
                queue = serviceType == ServiceType.METADATA ? new ThrottledRequestQueue(appContext) : new RequestQueueManager(appContext);
                registry.registerComponent(serviceType, queue);
            }
            return queue;
        }
    }

    private final IDataApi.Stub dataApi = new IDataApi.Stub() {
        @Override
        public String getServiceVersion() {
            return SERVICE_VERSION;
        }

        @Override
        public IBinder requestService(String packageName, String serviceName) {
            // this service offers no further sub-services (recommendations, ad logging)
            return null;
        }

        @Override
        public void registerSeatPairing(int clientId, ISeatCallback callback) {
            seatCallbacks.put(clientId, callback);
        }

        @Override
        public void unregisterSeatPairing(int clientId) {
            seatCallbacks.remove(clientId);
        }

        @Override
        public String initiateSeatPairing(SeatPairingRequestParcelable request, int clientId) {
            // Seat pairing takes its request type from the parcelable, which is also the body its
            // query and form fields are formed from.
            return submit(clientId, request.getRequestType(), request, null);
        }

        @Override
        public String sendRemoteControlMessage(String message, String authToken, int clientId) {
            // Remote control messages have no body; their form fields are built here from the
            // message text and the auth token, so submit skips formPostParam.
            return submit(clientId, RequestType.REQUEST_REMOTE_MESSAGE_ASYNC, null, ServerRequestGenerator.formPostParam(message, authToken));
        }

        @Override
        public String sendRemoteControlMessageSync(String message, String authToken, int clientId) {
            // Differs from the asynchronous call only in its request type, and its id is likewise
            // returned before any answer arrives.
            return submit(clientId, RequestType.REQUEST_REMOTE_MESSAGE_SYNC, null, ServerRequestGenerator.formPostParam(message, authToken));
        }

        @Override
        public void registerMetadata(IMetadataCallback callback, int clientId) {
            metadataCallbacks.put(clientId, callback);
        }

        @Override
        public void unregisterMetadata(int clientId) {
            metadataCallbacks.remove(clientId);
        }

        @Override
        public String requestMetadata(MetadataRequestParcelable request, int clientId) {
            // Only the filter inside the request serves as the body.
            return submit(clientId, request.getRequestType(), request.getMetadataFilterParcelable(), null);
        }

        @Override
        public void cancelMetadataRequest(String requestId, int clientId) {
            // Cancellation looks only in an existing METADATA queue and never creates one, so with
            // none registered the call does nothing. The request id alone selects the request, and
            // the client id is not used.
            RequestQueueManager queue = (RequestQueueManager) ComponentRegistry.getInstance().getComponent(ServiceType.METADATA);
            if (queue != null) {
                queue.cancelRequest(requestId);
            }
        }

        @Override
        public void registerFlightData(IFlightDataCallback callback, int clientId) {
            flightDataCallbacks.put(clientId, callback);
        }

        @Override
        public void registerFlightDataV2(IFlightDataCallback callback, int clientId) {
            // Both flight data versions share one callback map, so a V2 registration replaces a V1
            // registration for the same client.
            flightDataCallbacks.put(clientId, callback);
        }

        @Override
        public void unregisterFlightData(int clientId) {
            flightDataCallbacks.remove(clientId);
        }

        @Override
        public void fetchFlightData(int clientId) {
            // The request id is dropped; flight data answers come back without one anyway.
            submit(clientId, RequestType.REQUEST_FLIGHT_DATA, null, null);
        }

        @Override
        public void fetchFlightDataV2(int clientId) {
            // Queues the same request type as fetchFlightData.
            submit(clientId, RequestType.REQUEST_FLIGHT_DATA, null, null);
        }

        @Override
        public void registerAirportInfo(IAirportInfoCallback callback, int clientId) {
            airportInfoCallbacks.put(clientId, callback);
        }

        @Override
        public void unregisterAirportInfo(int clientId) {
            airportInfoCallbacks.remove(clientId);
        }

        @Override
        public String requestAirportInfoByIcao(AirportInfoRequestParcelable request, int clientId) {
            // The request type is fixed here, and the parcelable serves only as the body.
            return submit(clientId, RequestType.REQUEST_AIRPORT_INFO_BY_ICAOS, request, null);
        }

        @Override
        public void registerExtvMetadata(IExtvMetadataCallback callback, int clientId) {
            extvCallbacks.put(clientId, callback);
        }

        @Override
        public String sendExtvMetadataRequest(ExtvMetadataRequestParcelable request, int clientId) {
            return submit(clientId, request.getRequestType(), request, null);
        }

        @Override
        public void cancelExtvMetadataRequest(int clientId, String requestId) {
            // Looks only in the GENERAL queue and, like metadata cancellation, never creates a
            // queue.
            RequestQueueManager queue = (RequestQueueManager) ComponentRegistry.getInstance().getComponent(ServiceType.GENERAL);
            if (queue != null) {
                queue.cancelRequest(requestId);
            }
        }

        @Override
        public void registerServiceDiscovery(IServiceDiscoveryCallback callback, int clientId) {
            discoveryCallbacks.put(clientId, callback);
        }

        @Override
        public void unregisterServiceDiscovery(int clientId) {
            discoveryCallbacks.remove(clientId);
        }

        @Override
        public String requestServiceDiscovery(int clientId) {
            return submit(clientId, RequestType.REQUEST_AVAILABLE_SERVICE_DISCOVERY, null, null);
        }

        @Override
        public void registerSystemServices(ISystemServicesCallback callback, int clientId) {
            systemServicesCallbacks.put(clientId, callback);
        }

        @Override
        public void unregisterSystemServices(int clientId) {
            systemServicesCallbacks.remove(clientId);
        }

        @Override
        public String requestSystemServices(String requestType, int clientId) {
            // The name must match a RequestType constant exactly; otherwise valueOf throws
            // IllegalArgumentException here, before submit, so no request id is made and no error
            // is dispatched.
            return submit(clientId, RequestType.valueOf(requestType), null, null);
        }
    };
}
