/*
 * Binds to the IFE service as soon as it is built and relays flight data event subscriptions
 * through the remote API, handing updates that arrive on a callback stub to the local listener.
 * The events are kept in subscribedEvents as enum ordinals: subscribe replaces the whole list,
 * unsubscribe removes entries, and each onServiceConnected registers the stub and replays the
 * list. The stub's hashCode is the key for register, subscribe, unsubscribe and unregister.
 * subscribe and unsubscribe need onStop not to have run, because onStop sets serviceConnection to
 * null.
 */
package aero.panasonic.inflight.services.flightdata;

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
import java.util.List;

/**
 * This class is an internal wrapper for subscribing-unsubscribing Flightdata Events
 */
class FlightDataEventController {

  private static final String TAG = FlightDataEventController.class.getSimpleName();

  interface FlightDataEventListener {
    void onFlightDataEventUpdate(int id, String value);
    void onConnectionReset();
  }

  private Context mContext;
  private FlightDataEventListener listener;
  private ArrayList subscribedEvents;

  public FlightDataEventController(Context context, FlightDataEventListener listener) {
    mContext = context;
    this.listener = listener;
    // The connection object must exist before binding, because it is passed to bindToIfeService.
    serviceConnection = new IfeServiceConnection();
    // Created before the bind, since onServiceConnected reads its size.
    subscribedEvents = new ArrayList();
    ServiceUtil serviceUtil = new ServiceUtil(mContext);
    serviceUtil.bindToIfeService(serviceConnection, 73);
  }

  /**
   * List of currently subscribed events from callback
   */
  public ArrayList getSubscribedEvents() {
    // Returns the live list of Integer ordinals, so changes made by a caller alter what is
    // replayed on the next connect.
    return subscribedEvents;
  }

  /**
   * To subscribe to events
   */
  public void subscribe(final ArrayList<FlightDataV1Info> events) {
    Log.v(TAG, "subscribe for Flightdata " + events.size() + " events");
    // Replaces the subscription set rather than adding to it.
    serviceConnection.subscribe(events);
  }

  /**
   * To unsubscribe to events
   */
  public void unsubscribe(ArrayList<FlightDataV1Info> events) {
    Log.v(TAG, "unsubscribe for Flightdata " + events.size() + " events");
    serviceConnection.unsubscribe(events);
  }

  /**
   * The callback is unregistered before unbinding, because unregister needs the still-connected
   * API; the null checks make a second call, such as the one from finalize, skip that work.
   */
  public void onStop() {
    if (serviceConnection != null) {
      serviceConnection.unregister();
      mContext.unbindService(serviceConnection);
      serviceConnection = null;
    }
    mContext = null;
    listener = null;
    if (subscribedEvents != null) {
      subscribedEvents.clear();
      subscribedEvents = null;
    }
  }

  protected void finalize() throws Throwable {
    Log.v(TAG, "finalize()");
    super.finalize();
    onStop();
  }

  /**
   * This single stub receives every event, and its hashCode identifies this controller to the
   * service in each remote call.
   */
  private final IFlightDataEventCallback.Stub eventCallback = new IFlightDataEventCallback.Stub() {

    @Override
    public void onFlightDataEventUpdate(final int id, final String value) throws RemoteException {
      Log.i(TAG, "onFlightDataEventUpdate(" + id + ", " + value + ")");

      if (listener != null) {
        listener.onFlightDataEventUpdate(id, value);
      } else {
        Log.w(TAG, "mFlightDataEventListener is null");
      }
    }

    @Override
    public void onUnsuscribeDone() throws RemoteException {
      Log.v(TAG, "IFlightDataEventCallback.onUnsuscribeDone()");
    }

    @Override
    public void onConnectionReset() throws RemoteException {
      // The listener is read once into a local so that an onStop running between the check and the
      // call cannot null it underneath.
      FlightDataEventListener currentListener = listener;
      if (currentListener != null) {
        currentListener.onConnectionReset();
      } else {
        Log.w(TAG, "mFlightDataEventListener is null");
      }
    }
  };

  /**
   * The connection between the service and the application
   */
  private IfeServiceConnection serviceConnection;

  final class IfeServiceConnection implements ServiceConnection {
    private IIfeServiceApi ifeServiceApi = null;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      Log.v(TAG, "FlightDataEventController.onServiceConnected(" + name + ")");
      // asInterface may return null, for example for a null binder, in which case nothing is
      // registered.
      ifeServiceApi = IIfeServiceApi.Stub.asInterface(service);

      if (ifeServiceApi != null) {
        Log.v(TAG, "bind to IfeService succeed");
        try {
          // Register the flight data event callback
          ifeServiceApi.registerFlightDataEventController(eventCallback.hashCode(), eventCallback);
        } catch (RemoteException e) {
          e.printStackTrace();
        }

        // Subscribe to events if needed
        if (subscribedEvents.size() > 0) {
          try {
            ifeServiceApi.subscribeFlightDataEvent(subscribedEvents,
                    eventCallback.hashCode(), eventCallback);
          } catch (RemoteException e) {
            e.printStackTrace();
          }
        }
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      Log.v(TAG, "FlightDataEventController.onServiceDisconnected(" + name + ")");
      // subscribedEvents is kept so the next onServiceConnected can replay it. Until then,
      // subscribe and unsubscribe update only the local list.
      ifeServiceApi = null;
    }

    public void subscribe(ArrayList<FlightDataV1Info> events) {
      // clear existing subscribed events
      subscribedEvents.clear();

      for (FlightDataV1Info event : events) {
        subscribedEvents.add(event.ordinal());
      }

      if (ifeServiceApi != null) {
        try {
          Log.i(TAG, "start subscribing: " + subscribedEvents.toString());
          ifeServiceApi.subscribeFlightDataEvent(subscribedEvents,
                  eventCallback.hashCode(), eventCallback);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      } else {
        // The local list is already updated, so it is sent when the service next connects.
        Log.w(TAG, "mIfeServiceApi is null");
      }
    }

    /**
     * While disconnected, only the local list drops the events, so they are not replayed on
     * connect.
     */
    public void unsubscribe(ArrayList<FlightDataV1Info> events) {
      if (ifeServiceApi != null) {
        try {
          // Every requested event is sent to the service, including ones that were never
          // subscribed locally.
          List<Integer> eventIds = new ArrayList<>();

          for (final FlightDataV1Info event : events) {
            eventIds.add(event.ordinal());

            if (subscribedEvents.contains(event.ordinal())) {
              // remove(indexOf(...)) removes by position, because passing the int ordinal straight
              // to remove would also be read as a position: for ordinal 5 in [2, 5], indexOf gives
              // 1 and remove(1) drops the 5. Only the first occurrence is removed.
              subscribedEvents.remove(subscribedEvents.indexOf(event.ordinal()));
            }
          }

          Log.i(TAG, "start unsubscribing: " + eventIds.toString());
          ifeServiceApi.unsubscribeFlightDataEvent(eventIds, eventCallback.hashCode(), eventCallback);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      } else {
        Log.w(TAG, "mIfeServiceApi is null");
        for (final FlightDataV1Info event : events) {
          if (subscribedEvents.contains(event.ordinal())) {
            subscribedEvents.remove(subscribedEvents.indexOf(event.ordinal()));
          }
        }
      }
    }

    public void unregister() {
      if (ifeServiceApi != null) {
        try {
          // Unregister the flight data event callback
          ifeServiceApi.unregisterFlightDataEventController(eventCallback.hashCode());
        } catch (RemoteException e) {
          e.printStackTrace();
          Log.e(TAG, "FlightDataServiceConnection.onServiceConnected() error!");
        }
        // With the API cleared, later subscribe and unsubscribe calls change only the local list.
        ifeServiceApi = null;
      }
    }
  }

}
