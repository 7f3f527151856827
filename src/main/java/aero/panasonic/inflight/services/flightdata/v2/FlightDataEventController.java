package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Controls the subscription to flight data events through the IFE service.
 */
class FlightDataEventController
{
    //----------------------------------------------
    // Constants
    //----------------------------------------------
    private static final String TAG = FlightDataEventController.class.getSimpleName();

    //----------------------------------------------
    // Attributes
    //----------------------------------------------
    private Context mContext;
    private FlightDataEventListener flightDataEventListener;
    private FlightDataServiceConnection serviceConnection;
    /**
     * Holds the ordinal of each subscribed FlightDataV2Info as a boxed integer; this list is what
     * gets sent to the service and replayed on every connection.
     */
    private ArrayList subscribedEvents;

    /**
     * Creates a new instance of {@link FlightDataEventController}.
     *
     * @param context                     context required for binding to external service.
     * @param flightDataEventListenerInit Listener which is called when information
     *                                    about subscribed event has changed.
     */
    public FlightDataEventController(Context context, FlightDataEventListener flightDataEventListenerInit)
    {
        mContext = context;
        flightDataEventListener = flightDataEventListenerInit;

        // initialize members
        serviceConnection = new FlightDataServiceConnection();
        // Starts empty, so a connection made before any subscribeEvents call subscribes nothing.
        subscribedEvents = new ArrayList();

        // bind to external service
        new ServiceUtil(mContext).bindToIfeService(serviceConnection, 73);
    }

    /**
     * Gets the currently subscribed flight data event types.
     *
     * @return the currently subscribed flight data event types.
     */
    public final ArrayList getSubscribedEvents()
    {
        // Returns the live list rather than a copy, so callers see later changes; after onStop it
        // is null.
        return subscribedEvents;
    }

    /**
     * Subscribes the controller for the passed events.
     *
     * @param events data event types that the controller subscribes to
     */
    public final void subscribeEvents(ArrayList events)
    {
        // subscribe to passed event types
        Log.v(TAG, "subscribe for Flightdata " + events.size() + " events");
        // Replaces the whole previous subscription set rather than adding to it.
        serviceConnection.replaceSubscription(events);
    }

    /**
     * Unsubscribes the controller for the passed events.
     *
     * @param events data event types that the controller unsubscribes from
     */
    public final void unsubscribeEvents(ArrayList events)
    {
        // unsubscribe from passed event types
        Log.v(TAG, "unsubscribe for Flightdata " + events.size() + " events");
        // When the service is not bound, the service is not called but the stored list still drops the events.
        serviceConnection.removeSubscription(events);
    }

    /**
     * Releases any resources used by this instance, e.g. unbinds from external service.
     */
    public final void onStop()
    {
        // The null check makes a second call, such as the one from finalize, skip the service
        // calls.
        if (serviceConnection != null) {
            // unregister and unbind from service
            serviceConnection.unregister();
            // The callback is unregistered before unbinding, while the binder can still take the
            // call.
            mContext.unbindService(serviceConnection);
            serviceConnection = null;
        }

        // free objects
        mContext = null;
        flightDataEventListener = null;

        if (subscribedEvents != null) {
            subscribedEvents.clear();
            subscribedEvents = null;
        }
    }

    @Override
    protected void finalize() throws Throwable
    {
        Log.v(TAG, "finalize()");
        super.finalize();
        // Every step in onStop is guarded or plain assignment, so repeating it after an earlier
        // explicit call does no harm.
        onStop();
    }

    //----------------------------------------------
    // IfeService binding & Interface implementation
    //----------------------------------------------

    /**
     * Helper class for handling service connection.
     */
    final class FlightDataServiceConnection implements ServiceConnection
    {
        private IIfeServiceApi ifeServiceApi;

        private FlightDataServiceConnection()
        {
            ifeServiceApi = null;
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder)
        {
            Log.v(TAG, "FlightDataEventController.onServiceConnected(" + componentName + ")");
            ifeServiceApi = IIfeServiceApi.Stub.asInterface(iBinder);

            // asInterface gives null for a null binder, so the service calls below are skipped in
            // that case.
            if (ifeServiceApi != null) {
                Log.v(TAG, "bind to IfeService succeed");
                // The callback's hashCode is the id used for register, subscribe, unsubscribe and
                // unregister, so the same instance must be used throughout.
                try {
                    // register for flight data updates
                    ifeServiceApi.registerFlightDataEventController(eventCallback.hashCode(), eventCallback);
                } catch (RemoteException e) {
                    // A failed registration is only logged; the stored subscriptions are still
                    // sent below.
                    e.printStackTrace();
                }
                // subscribe for flight data event
                if (subscribedEvents.size() > 0) {
                    try {
                        ifeServiceApi.subscribeFlightDataEvent(subscribedEvents, eventCallback.hashCode(), eventCallback);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName)
        {
            Log.v(TAG, "FlightDataEventController.onServiceDisconnected(" + componentName + ")");
            // The stored list is kept, so the next onServiceConnected subscribes it again.
            ifeServiceApi = null;
        }

        /**
         * Replaces the current subscriber list with the given subscriber list.
         *
         * @param events events that should be subscribed
         */
        public final void replaceSubscription(ArrayList events)
        {
            try {
                // The old set must be unsubscribed before the list is cleared; clearing first
                // would send an empty list.
                if (ifeServiceApi != null) {
                    // remove all old subscriptions
                    // add subscriptions for each new event to subscribedEvents
                    ifeServiceApi.unsubscribeFlightDataEvent(subscribedEvents, eventCallback.hashCode(), eventCallback);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // The list is updated even when unbound, so it is sent once the service connects.
            subscribedEvents.clear();
            for (Iterator it = events.iterator(); it.hasNext(); ) {
                FlightDataV2Info currEvent = (FlightDataV2Info)it.next();
                // Each element must be a FlightDataV2Info, or the cast throws ClassCastException.
                subscribedEvents.add(currEvent.ordinal());
            }
            if (ifeServiceApi != null) {
                try {
                    Log.i(TAG, "start subscribing: " + subscribedEvents.toString());
                    ifeServiceApi.subscribeFlightDataEvent(subscribedEvents, eventCallback.hashCode(), eventCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                // Nothing is sent now; the stored list is subscribed in onServiceConnected.
                Log.w(TAG, "mIfeServiceApi is null");
            }
        }

        /**
         * Unsubscribes the given events.
         *
         * @param events events that should be unsubscribed
         */
        public final void removeSubscription(ArrayList events)
        {
            if (ifeServiceApi != null) {
                try {
                    // Every passed event is sent for unsubscribing, including ones not currently
                    // subscribed.
                    List unsubEvents = new ArrayList();
                    for (Iterator it = events.iterator(); it.hasNext(); ) {
                        FlightDataV2Info currEvent = (FlightDataV2Info)it.next();
                        unsubEvents.add(currEvent.ordinal());
                        if (subscribedEvents.contains(currEvent.ordinal())) {
                            // Removes by index because remove(int) with an ordinal would treat it
                            // as an index; only the first occurrence goes.
                            subscribedEvents.remove(subscribedEvents.indexOf(currEvent.ordinal()));
                        }
                    }
                    Log.i(TAG, "start unsubscribing: " + unsubEvents.toString());
                    ifeServiceApi.unsubscribeFlightDataEvent(unsubEvents, eventCallback.hashCode(), eventCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                Log.w(TAG, "mIfeServiceApi is null");
                for (Iterator it = events.iterator(); it.hasNext(); ) {
                    FlightDataV2Info currEvent = (FlightDataV2Info)it.next();
                    if (subscribedEvents.contains(currEvent.ordinal())) {
                        subscribedEvents.remove(subscribedEvents.indexOf(currEvent.ordinal()));
                    }
                }
            }
        }

        /**
         * Unregisters the callback from the IFE service.
         */
        public final void unregister()
        {
            if (ifeServiceApi != null) {
                try {
                    // remove flight data event callback
                    ifeServiceApi.unregisterFlightDataEventController(eventCallback.hashCode());
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "FlightDataServiceConnection.onServiceConnected() error!");
                }
                // Later subscribe and unsubscribe calls then skip the service and only log.
                ifeServiceApi = null;
            }
        }
    }

    /**
     * Reuses callback instance for all registrations
     */
    private final IFlightDataEventCallback.Stub eventCallback = new IFlightDataEventCallback.Stub()
    {

        // The service calls this through Binder, so it runs on a binder thread, not the main
        // thread.
        @Override
        public void onFlightDataEventUpdate(int event, String data) throws RemoteException
        {
            Log.i(TAG, "V2 onFlightDataEventUpdate(" + event + ", " + data + ")");

            // After onStop the listener is null and updates are dropped.
            if (flightDataEventListener != null) {
                flightDataEventListener.onFlightDataEventUpdate(event, data);
            } else {
                Log.w(TAG, "mFlightDataEventListener is null");
            }
        }

        @Override
        public void onUnsuscribeDone() throws RemoteException
        {
            Log.v(TAG, "IFlightDataEventCallback.onUnsuscribeDone()");
        }

        @Override
        public void onConnectionReset() throws RemoteException
        {
            flightDataEventListener.onConnectionReset();
        }
    };

    //----------------------------------------------
    // Inner Classes
    //----------------------------------------------

    /**
     * Listener for flight data events.
     */
    interface FlightDataEventListener
    {
        void onFlightDataEventUpdate(int event, String data);

        void onConnectionReset();
    }
}
