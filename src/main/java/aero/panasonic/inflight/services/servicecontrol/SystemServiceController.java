/*
 * Binds lazily to the IFE data service and routes system-service list requests through it.
 * startRequest queues requests while no binding is live and starts a single bind;
 * onServiceConnected registers the callback and drains the queue through send. send gets a request
 * id, tags the request with it and records it in sent. The callback later removes the request by
 * that id and tells it that a seat list or an available list is ready, or that it failed. Shared
 * state is guarded by this object's monitor, and request callbacks run outside it.
 */
package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServicesCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Behind {@link SystemServiceV1}: sends the service list requests to the IFE data service, and
 * when a list is ready hands its request id to the request, which reads the list from the shared
 * store.
 */
public class SystemServiceController {

    private static final String TAG = SystemServiceController.class.getSimpleName();

    private final Context context;
    private final ClientHandler clientHandler = new ClientHandler();
    /**
     * Identifies this client to the data service on register, request and unregister.
     */
    private final int clientId = System.identityHashCode(this);
    /**
     * Requests awaiting an answer, keyed by the id the data service returned.
     */
    private final Map<String, SystemServicesRequestBase> sent = new HashMap<>();
    /**
     * Requests made before the binding connected; drained once on connect.
     */
    private final List<SystemServicesRequestBase> waiting = new ArrayList<>();
    private List<SystemServiceV1.SystemServiceInfo> systemServiceInfos = new ArrayList<>();
    private IDataApi dataApi;
    /**
     * Set from the moment a bind is attempted, so later requests only queue instead of binding
     * again.
     */
    private boolean bound;

    /** Runs the request listeners on the main thread. */
    public static final class ClientHandler extends Handler {
        ClientHandler() {
            super(Looper.getMainLooper());
        }
    }

    /** Hears the seat's service list. */
    public interface SeatServicesListener extends SystemServiceV1.AvailableServicesListReadyListener {
    }

    private final ISystemServicesCallback.Stub callback = new ISystemServicesCallback.Stub() {
        @Override
        public void onSystemServicesReady(String requestId, String requestType) {
            SystemServicesRequestBase request;
            synchronized (SystemServiceController.this) {
                // Removing the entry means a repeated, unknown or stopped id is ignored.
                request = sent.remove(requestId);
            }
            if (request == null) {
                return;
            }
            // Any type other than the seat list is handled as an available-services answer.
            if (request.getRequestType() == RequestType.REQUEST_SEAT_SERVICES_LIST) {
                request.onSeatServicesListReceived(requestId);
            } else {
                request.onAvailableServicesListReceived(requestId);
            }
        }

        @Override
        public void onSystemServicesError(String requestId, int errorId) {
            SystemServicesRequestBase request;
            synchronized (SystemServiceController.this) {
                request = sent.remove(requestId);
            }
            if (request != null) {
                // errorId is not passed on, and every error reaches the request as
                // ERROR_SERVICE_NOT_FOUND.
                request.onAvailableServicesListError(SystemServiceV1.SystemServiceInfoError.ERROR_SERVICE_NOT_FOUND);
            }
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            List<SystemServicesRequestBase> queued;
            synchronized (SystemServiceController.this) {
                dataApi = IDataApi.Stub.asInterface(service);
                try {
                    // A failed registration is only logged, and queued requests are still sent.
                    dataApi.registerSystemServices(callback, clientId);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
                // Copied and cleared under the lock, then sent outside it so request callbacks run
                // without the monitor held.
                queued = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (SystemServicesRequestBase request : queued) {
                send(request);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (SystemServiceController.this) {
                // bound stays true, so later requests queue until the platform reconnects rather
                // than binding anew.
                dataApi = null;
            }
        }
    };

    public SystemServiceController(Context context) {
        this.context = context;
    }

    ClientHandler getClientHandler() {
        return clientHandler;
    }

    ContentResolver getContentResolver() {
        return context.getContentResolver();
    }

    synchronized void setSystemServiceInfos(ArrayList infos) {
        // Copies the given list, so later changes to the caller's list do not show here.
        systemServiceInfos = new ArrayList<SystemServiceV1.SystemServiceInfo>(infos);
    }

    synchronized List<SystemServiceV1.SystemServiceInfo> getSystemServiceInfos() {
        return new ArrayList<>(systemServiceInfos);
    }

    void startRequest(SystemServicesRequestBase request) {
        boolean connect = false;
        synchronized (this) {
            if (dataApi == null) {
                waiting.add(request);
                // Only the first request of a disconnected period binds; the others wait in the
                // queue.
                connect = !bound;
                bound = true;
            }
        }
        if (connect) {
            // On a failed bind, this request leaves the queue and hears the error, and bound is
            // reset so a later request binds again.
            if (!new ServiceUtil(context).bindToIfeDataService("systemservices", connection)) {
                synchronized (this) {
                    bound = false;
                    waiting.remove(request);
                }
                request.onAvailableServicesListError(SystemServiceV1.SystemServiceInfoError.ERROR_SERVICE_NOT_FOUND);
            }
            return;
        }
        // Read outside the lock; send checks dataApi again under the lock and fails the request if
        // it went null in between.
        if (dataApi != null) {
            send(request);
        }
    }

    private void send(SystemServicesRequestBase request) {
        String requestId = null;
        try {
            synchronized (this) {
                if (dataApi != null) {
                    // The enum constant's name is the request type string the data service
                    // receives.
                    requestId = dataApi.requestSystemServices(request.getRequestType().name(), clientId);
                    if (requestId != null) {
                        request.setRequestId(requestId);
                        sent.put(requestId, request);
                    }
                }
            }
        } catch (RemoteException e) {
            Log.exception(e);
        }
        // No binding, a null id and a remote failure all end in the same error.
        if (requestId == null) {
            request.onAvailableServicesListError(SystemServiceV1.SystemServiceInfoError.ERROR_SERVICE_NOT_FOUND);
        }
    }

    synchronized void stopRequest(SystemServicesRequestBase request) {
        waiting.remove(request);
        // Drops the request from whichever place holds it; a later answer for its id then finds
        // nothing in sent.
        sent.values().remove(request);
    }

    void release() {
        synchronized (this) {
            if (dataApi != null) {
                try {
                    dataApi.unregisterSystemServices(clientId);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
                dataApi = null;
            }
            sent.clear();
            waiting.clear();
        }
        // Read outside the lock. unbindService throws IllegalArgumentException for a connection
        // that is not bound, and that case is only logged.
        if (bound) {
            bound = false;
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "not bound: " + e.getMessage());
            }
        }
    }
}
