/*
 * Connects to the IFE service and relays seat events from it to a SeatEventListener. The
 * constructor starts the bind. Once onServiceConnected fires, a callback is registered under
 * subscriberId and every SeatEvents ordinal is subscribed; after that, the service's onSeatEvent
 * and onConnectionReset calls go straight to the listener. onStop, or finalize if onStop was never
 * called, unsubscribes the same ordinals, unregisters, unbinds and drops the connection, so the
 * teardown runs only once.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The SeatEventController class is responsible for connecting to the IFEService to process seat events
 */

/* package */ class SeatEventController {

    private static final String TAG = "SeatEventController";
    private SeatEventListener eventListener;
    private IIfeServiceApi ifeServiceApi;
    /**
     * Taken from this object's hashCode. The service identifies the controller by this id in
     * register, subscribe, unsubscribe and unregister, so it must not change between those calls.
     */
    private int subscriberId = hashCode();
    private IfeServiceConnection connection;
    private Context mContext;
    /**
     * Holds every SeatEvents constant; their ordinals are handed to the unsubscribe call in unregister().
     */
    ArrayList subscribedEvents;

    public SeatEventController(final Context ctx, SeatEventListener listener) {
        mContext = ctx;
        eventListener = listener;
        connection = new IfeServiceConnection();
        // Covers the same constants that onServiceConnected subscribes, so unregister releases
        // exactly what was subscribed; change both together.
        subscribedEvents = new ArrayList(EnumSet.allOf(SeatEvents.class));
        // Binding completes later; ifeServiceApi stays null until onServiceConnected runs.
        new ServiceUtil(mContext).bindToIfeService(connection, 73);

    }

    final void onStop() {
        // Clearing connection makes later calls, and the finalize path, do nothing. unbindService
        // runs even if the service never connected, while unregister skips its remote calls when
        // ifeServiceApi is still null.
        if (connection != null) {
            connection.unregister();
            mContext.unbindService(connection);
            connection = null;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (connection != null) {
            connection.unregister();
            mContext.unbindService(connection);
            connection = null;
        }
    }

    final class IfeServiceConnection implements ServiceConnection {
        private final ISeatEventCallback.Stub seatEventCallback = new ISeatEventCallback.Stub() {

            @Override
            public void onSeatEvent(int evnt, String params) throws RemoteException {
                Log.v(TAG, "Message received for SeatPairing");
                // The listener passed to the constructor may be null, in which case events are
                // dropped after logging.
                if (eventListener != null) {
                    eventListener.onSeatEventUpdate(evnt, params);
                }
            }

            @Override
            public void unSubscribeDone() throws RemoteException {

            }

            @Override
            public void onConnectionReset() throws RemoteException {
                if (eventListener != null) {
                    eventListener.onConnectionReset();
                }

            }
        };

        @Override
        public final void onServiceConnected(ComponentName className, IBinder service) {
            Log.v(TAG, "IfeServiceConnection.onServiceConnected(" + className + ")");
            ifeServiceApi = IIfeServiceApi.Stub.asInterface(service);
            if (ifeServiceApi != null) {
                Log.v(TAG, "bind to IfeService succeed");
                try {
                    // Registration comes before the subscription, and both use subscriberId. A
                    // RemoteException in either leaves ifeServiceApi set, so unregister will still
                    // try to release them.
                    ifeServiceApi.registerSeatPairingController(subscriberId, this.seatEventCallback);
                    List<Integer> seatEvents = new ArrayList<>();
                    for (SeatEvents event : SeatEvents.values()) {
                        seatEvents.add(event.ordinal());
                    }
                    Log.i(TAG, "start subscribing: " + seatEvents.toString());
                    ifeServiceApi.subscribeSeatPairingEvent(seatEvents, subscriberId);
                } catch (RemoteException exception) {
                    Log.exception(exception);
                    Log.e(TAG, "SeatPairingServiceConnection.onServiceConnected() error!");
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName className) {
            // Only logs. ifeServiceApi keeps the old proxy, so a later unregister still calls
            // through it, and any RemoteException is caught there.
            Log.v(TAG, "IfeServiceConnection.onServiceDisconnected(" + className + ")");
        }

        public final void unregister() {
            if (ifeServiceApi != null) {
                try {
                    // Unregister
                    List<Integer> unsubscribeEvents = new ArrayList<>();
                    for (Object event : subscribedEvents) {
                        // The raw list needs this cast; anything other than a SeatEvents in it
                        // would throw ClassCastException.
                        unsubscribeEvents.add(((SeatEvents) event).ordinal());
                    }
                    // Unsubscribe runs before unregister. ifeServiceApi is cleared afterwards even
                    // if either call fails, so a second unregister does nothing.
                    ifeServiceApi.unsubscribeSeatPairingEvent(unsubscribeEvents, subscriberId);
                    ifeServiceApi.unregisterSeatPairingController(subscriberId);
                } catch (RemoteException exception) {
                    Log.exception(exception);
                    Log.e(TAG, "SeatPairingServiceConnection.onServiceConnected() error!");
                }
                // Drop the service reference
                ifeServiceApi = null;
            }
        }
    }

    /**
     * Receives seat event updates from the IFEService.
     */
    /* package */
    interface SeatEventListener {
        /**
         * Dispatches a seat event update
         *
         * @param id     the event id
         * @param params the event params
         */
        void onSeatEventUpdate(int id, String params);
        void onConnectionReset();
    }

}
