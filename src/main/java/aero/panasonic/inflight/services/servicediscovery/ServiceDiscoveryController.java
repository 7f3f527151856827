/*
 * Binds to the IFE data service on construction, registers a callback and asks for the service
 * list as soon as the binding connects. Answers and errors are posted to the main looper, where
 * onList parses them, swaps in the new list, and either fires the one-shot ready listener or
 * compares with the old list to report state and list changes. Each parsed answer or error
 * schedules the next request a minute later while a binding exists, and release stops that loop
 * and unbinds. Server availability becomes true on a parsed list and false on an error or
 * disconnect, and the listener is told only on a change.
 */
package aero.panasonic.inflight.services.servicediscovery;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IServiceDiscoveryCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Behind {@link ServiceDiscoveryV1}: asks the IFE data service which cabin services there are
 * (name, state, capabilities), keeps the list, refreshes it every minute and tells the listeners
 * what changed.
 */
final class ServiceDiscoveryController {

    /**
     * Tags the log lines and names the status-check thread.
     */
    static final String TAG = ServiceDiscoveryV1.class.getSimpleName();

    /** How often the list is asked for again. */
    private static final long REFRESH_MS = 60000;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Identifies this client to the data service on register, request and unregister.
     */
    private final int clientId = System.identityHashCode(this);

    /**
     * Fires at most once: it is cleared before the call, on the first list or the first error.
     */
    private ServiceDiscoveryV1.ServiceDiscoveryListReadyListener readyListener;
    private ServiceDiscoveryV1.ServiceStateChangedListener serviceStateChangedListener;
    private ServiceDiscoveryV1.ServerStatusChangedListener serverStatusChangedListener;
    private ServiceDiscoveryV1.ServiceDiscoveryListChangedListener listChangedListener;

    /**
     * Replaced whole on each parsed answer and never edited in place, so a saved reference keeps
     * the old list for comparison.
     */
    private List<ServiceDiscoveryV1.ServiceInfo> services = new ArrayList<>();
    private boolean serverAvailable;
    private IDataApi dataApi;
    private boolean released;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            requestList();
        }
    };

    private final IServiceDiscoveryCallback.Stub callback = new IServiceDiscoveryCallback.Stub() {
        @Override
        public void onServiceDiscoverySuccess(String requestId, final Bundle response) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A missing bundle or key gives a null response, which onList turns into a
                    // list error through its NullPointerException catch.
                    onList(response == null ? null : response.getString("data_response"));
                }
            });
        }

        @Override
        public void onServiceDiscoveryError(String requestId, int errorId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onListError();
                }
            });
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The refresh loop starts here with the first query.
            dataApi = IDataApi.Stub.asInterface(service);
            try {
                dataApi.registerServiceDiscovery(callback, clientId);
            } catch (RemoteException e) {
                Log.exception(e);
            }
            requestList();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            dataApi = null;
            // A refresh already posted then finds dataApi null and does nothing, so the loop stays
            // stopped until a reconnect queries again.
            setServerAvailable(false);
        }
    };

    ServiceDiscoveryController(Context context, ServiceDiscoveryV1.ServiceDiscoveryListReadyListener listener) {
        this.context = context;
        this.readyListener = listener;
        // When the bind can't be made, the ready listener hears the error at once, during
        // construction, and no refresh is scheduled because dataApi is null.
        if (!new ServiceUtil(context).bindToIfeDataService("servicediscovery", connection)) {
            onListError();
        }
    }

    /** Whether the cabin server answers at all, checked off the main thread. */
    static void getServerStatus(ServiceDiscoveryV1.ServerStatusCallback callback) {
        // Starts a new thread on each call and hands the checker a main-looper handler.
        new Thread(new ServerStatusChecker(new Handler(Looper.getMainLooper()), callback), TAG).start();
    }

    private void requestList() {
        // Skipped after release or while unbound; a null id or a remote failure is handled as a
        // list error.
        if (released || dataApi == null) {
            return;
        }
        String requestId = null;
        try {
            requestId = dataApi.requestServiceDiscovery(clientId);
        } catch (RemoteException e) {
            Log.exception(e);
        }
        if (requestId == null) {
            onListError();
        }
    }

    private void onList(String response) {
        if (released) {
            return;
        }
        List<ServiceDiscoveryV1.ServiceInfo> newList = new ArrayList<>();
        try {
            // Accepts a bare array such as [{...}] or an object holding it under services, such as
            // {"services":[...]}. Anything else throws and is handled as an error, which leaves
            // the old list in place.
            JSONArray array = response.trim().startsWith("[") ? new JSONArray(response)
                    : new JSONObject(response).getJSONArray("services");
            for (int i = 0; i < array.length(); i++) {
                newList.add(new ServiceDiscoveryV1.ServiceInfo(array.getJSONObject(i)));
            }
        } catch (JSONException | NullPointerException e) {
            Log.exception(e);
            onListError();
            return;
        }
        List<ServiceDiscoveryV1.ServiceInfo> oldList = services;
        services = newList;
        setServerAvailable(true);
        if (readyListener != null) {
            // Because the listener is cleared here, the first list reaches only the ready
            // listener, and no change listener fires for it.
            ServiceDiscoveryV1.ServiceDiscoveryListReadyListener ready = readyListener;
            readyListener = null;
            ready.onServiceDiscovered();
        } else {
            // A state change is reported for a new entry only when the old list holds an entry
            // equal to it by ServiceInfo.equals whose state differs.
            boolean listChanged = !oldList.equals(newList);
            for (ServiceDiscoveryV1.ServiceInfo info : newList) {
                int old = oldList.indexOf(info);
                if (old >= 0 && oldList.get(old).getServiceState() != info.getServiceState()
                        && serviceStateChangedListener != null) {
                    serviceStateChangedListener.onServiceStateChanged(info);
                }
            }
            if (listChanged && listChangedListener != null) {
                // The listener gets a copy, so it can't change the stored list.
                listChangedListener.onServiceDiscoveryListChanged(new ArrayList<>(newList));
            }
        }
        // Scheduled for every parsed answer, whatever changed.
        scheduleRefresh();
    }

    private void onListError() {
        if (released) {
            return;
        }
        setServerAvailable(false);
        if (readyListener != null) {
            ServiceDiscoveryV1.ServiceDiscoveryListReadyListener ready = readyListener;
            readyListener = null;
            ready.onServiceDiscoveryError();
        }
        scheduleRefresh();
    }

    private void scheduleRefresh() {
        // Removing first keeps at most one refresh pending, even when answers and errors arrive
        // close together.
        mainHandler.removeCallbacks(refresh);
        if (!released && dataApi != null) {
            mainHandler.postDelayed(refresh, REFRESH_MS);
        }
    }

    private void setServerAvailable(boolean available) {
        // Only transitions are reported; since the flag starts false, an error before any list
        // stays silent.
        boolean changed = available != serverAvailable;
        serverAvailable = available;
        if (changed && serverStatusChangedListener != null) {
            serverStatusChangedListener.onServerStatusChangedListener(available);
        }
    }

    List<ServiceDiscoveryV1.ServiceInfo> getServiceDiscoveryList() {
        return new ArrayList<>(services);
    }

    ServiceDiscoveryV1.ServiceState getServiceState(String serviceName) throws ServiceDiscoveryInvalidServiceNameException {
        for (ServiceDiscoveryV1.ServiceInfo info : services) {
            // The first match wins. A null name never matches, and when nothing matches the method
            // throws instead of returning null.
            if (info.getServiceName() != null && info.getServiceName().equals(serviceName)) {
                return info.getServiceState();
            }
        }
        throw new ServiceDiscoveryInvalidServiceNameException(serviceName);
    }

    boolean isServerAvailable() {
        return serverAvailable;
    }

    void setServiceStateChangedListener(ServiceDiscoveryV1.ServiceStateChangedListener listener) {
        serviceStateChangedListener = listener;
    }

    void setServerStatusChangedListener(ServiceDiscoveryV1.ServerStatusChangedListener listener) {
        serverStatusChangedListener = listener;
    }

    void setServiceDiscoveryListChangedListener(ServiceDiscoveryV1.ServiceDiscoveryListChangedListener listener) {
        listChangedListener = listener;
    }

    /** Stops the refreshes and unbinds. */
    void release() {
        // Set first, so answers already posted to the main looper find it and do nothing.
        released = true;
        mainHandler.removeCallbacks(refresh);
        if (dataApi != null) {
            try {
                dataApi.unregisterServiceDiscovery(clientId);
            } catch (RemoteException e) {
                Log.exception(e);
            }
            dataApi = null;
        }
        try {
            // Unbinds even when the binding never connected; an IllegalArgumentException for a
            // connection that is not bound is only logged.
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "not bound: " + e.getMessage());
        }
    }
}
