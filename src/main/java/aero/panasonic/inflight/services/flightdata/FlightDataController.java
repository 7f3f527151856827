/*
 * Holds the latest flight data snapshot for a client and turns changes into listener callbacks.
 * The constructor binds to the IFE data service. When the connection arrives,
 * FlightDataServiceConnection registers a FlightDataFetchCallback and asks for data on a new
 * thread, and the parsed snapshot comes back through the protected setters. Each setter stores its
 * value and, only when it differs from the stored one, posts a ListenerDispatcher to
 * mClientHandler, so the FlightDataListener hears of it on that handler's thread. onStop drops the
 * binding, every listener and the handler, after which setters still store values but post
 * nothing.
 */
package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Fields start at values that mark no data (Integer.MIN_VALUE for most ints, empty strings, new
 * coordinates) until a snapshot replaces them. Getters return whatever was stored last, so callers
 * can see these starting values before any data arrives.
 */
class FlightDataController {
    static final String TAG = "FlightDataController";

    /**
     * Application context, so the binding and the later unbindService in onStop belong to the
     * application rather than to the Context passed in; null when that Context was null and after
     * onStop.
     */
    private Context mContext;
    private FlightDataEventController eventController;
    /**
     * Told at most once: ReadyNotifier or ReadyErrorNotifier calls it on the handler thread and
     * then sets it to null, so later snapshots and errors skip it.
     */
    FlightDataReadyListener readyListener;
    /**
     * Receives change events; set by startListening, cleared by clearDataListener and onStop.
     * While it is null, setters still store values but post nothing.
     */
    FlightDataListener dataListener;
    /**
     * Handler on the constructing thread's looper, or on the main looper if that thread has none;
     * every listener callback is posted through it.
     */
    Handler mClientHandler;
    /**
     * Id of the thread the handler was created for; -1 until the constructor sets it.
     */
    private long mCurrentThreadId;

    /**
     * Bound in the constructor, cleaned up and set to null in onStop; it owns the callback the
     * service calls back on.
     */
    FlightDataServiceConnection serviceConnection;

    /**
     * Starts the service binding at once, so data may arrive before startListening is called; such
     * values are stored but raise no change events because dataListener is still null. With a null
     * Context nothing is set up: no handler, no binding and no event controller.
     */
    public FlightDataController(Context context, FlightDataReadyListener listener) {
        if (context != null) {
            this.mContext = context.getApplicationContext();

            this.readyListener = listener;

            mCurrentThreadId = -1;
            long threadId = Thread.currentThread().getId();
            // mCurrentThreadId was just set to -1 and Java thread ids are positive, so this branch
            // runs on every construction.
            if (threadId != mCurrentThreadId) {
                Looper looper = Looper.myLooper();
                // Looper.myLooper is null on a plain worker thread, and in that case callbacks
                // land on the main thread instead.
                mClientHandler = new Handler((looper == null) ? Looper.getMainLooper() : looper);
                mCurrentThreadId = Thread.currentThread().getId();
            }

            serviceConnection = new FlightDataServiceConnection();
            ServiceUtil ihs = new ServiceUtil(mContext);
            // The "flightdata" name goes to ServiceUtil.bindToIfeDataService; onServiceConnected
            // on serviceConnection continues the start-up once the binding completes.
            ihs.bindToIfeDataService("flightdata", serviceConnection);

            // eventListener is declared further down, but as an instance field initializer it has
            // already run by the time the constructor body reaches this line.
            eventController = new FlightDataEventController(this.mContext, eventListener);
        } else {
            Log.e(TAG, "Context is null. Please provide valid context");
        }
    }

    /**
     * The listener is set before subscribing, so change events raised right after the subscription
     * already have a listener to post to. Calling this again replaces the previous listener.
     */
    public final void startListening(ArrayList<FlightDataV1Info> eventTypes, FlightDataListener listener) {

        this.dataListener = listener;
        eventController.subscribe(eventTypes);

    }
    /**
     * Hands the list to the event controller's unsubscribe; dataListener is left as it is.
     */
    public final void sendFlightDataRequest(ArrayList<FlightDataV1Info> eventTypes) {
        eventController.unsubscribe(eventTypes);
    }
    /**
     * Events already posted check dataListener again when they run, so they are dropped as well.
     */
    public final void clearDataListener() {
        this.dataListener = null;
    }

    /**
     * Returns null when the constructor got a null Context or after onStop, since both leave
     * eventController null.
     */
    public final ArrayList<FlightDataV1Info> getPendingEvents() {
        if (eventController == null)
            return null;
        return eventController.getSubscribedEvents();
    }

    /**
     * Service connection that also serves as the Runnable for the fetch thread; dataApi and
     * callback are shared by onServiceConnected, run and cleanup.
     */
    final class FlightDataServiceConnection implements ServiceConnection, Runnable {
        // Lets the callback classes reach the enclosing controller.
        final FlightDataController controller = FlightDataController.this;
        /**
         * Binder proxy to the data service; null before the connection, after a disconnect and
         * after cleanup.
         */
        private IDataApi dataApi = null;
        /**
         * Created with the connection. Its hashCode is the id used to register, fetch and
         * unregister, so all three calls must go through this same object.
         */
        private FlightDataFetchCallback callback = new FlightDataFetchCallback(this);

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(TAG, "onServiceConnected(" + name + ", " + service.toString() + ")");

            // The binder is wrapped only when no proxy is held; after onServiceDisconnected clears
            // it, the next connection wraps the new binder.
            if (dataApi == null)
                dataApi = IDataApi.Stub.asInterface(service);

            if (dataApi != null) {
                Log.v(TAG, "Service bound succeed!");
                try {
                    Log.v(TAG, "FlightDataApi version = " + dataApi.getServiceVersion());

                    // Registration comes before the fetch, which names the callback only by the
                    // same hashCode id.
                    dataApi.registerFlightData(callback, callback.hashCode());
                    startFetch();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, e.toString());
                }
            }
        }

        /**
         * Clearing dataApi makes startFetch log and return, and makes cleanup skip the unregister
         * call.
         */
        @Override
        public final void onServiceDisconnected(ComponentName comp) {
            Log.v(TAG, "onServiceDisconnected(" + comp + ")");
            dataApi = null;
        }

        /**
         * Runs the fetch through run on a new thread, so the remote fetchFlightData call does not
         * hold up the caller; without a proxy it only logs.
         */
        public final void startFetch() {
            try {
                if (dataApi == null) {
                    Log.e(TAG, "FlightDataApi invailable");
                    return;
                }
                new Thread(this).start();

            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }

        }

        /**
         * Unregisters the callback id while the proxy still exists, then drops both the callback
         * and the proxy; onStop calls this before unbinding.
         */
        public final void cleanup() {
            Log.v(TAG, "unregister()");

            if (dataApi != null) {
                try {
                    dataApi.unregisterFlightData(callback.hashCode());
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, e.toString());
                }
            }
            callback = null;
            dataApi = null;
        }

        @Override
        public final void run() {
            try {
                dataApi.fetchFlightData(callback.hashCode());
            } catch (RemoteException e) {
                Log.exception(e);
            }
        }
    }

    /**
     * Built with this controller and handed to FlightDataEventController in the constructor.
     */
    private FlightDataEventController.FlightDataEventListener eventListener = new FlightDataEventHandler(this);

    private String tailNumber = "";

    public final String getTailNumber() {
        return tailNumber;
    }

    /**
     * Pattern shared by the string setters: null becomes "", the new value is compared with the
     * stored one before it replaces it, and TAIL_NUMBER is posted only on a change. Example: "A"
     * then "A" posts once, and null after "" posts nothing because null is first turned into "".
     */
    protected final void setTailNumber(String tailNumber) {
        if (tailNumber == null)
            tailNumber = "";

        boolean notify = !(this.tailNumber != null && this.tailNumber.equals(tailNumber));
        this.tailNumber = tailNumber;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.TAIL_NUMBER;

            // Nothing is queued without both a handler and a listener. The value is kept either
            // way, so a listener attached later can read it through the getter but gets no event
            // for it.
            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private String dateTimeUtc = "";

    public final String getDateTimeUtc() {
        return dateTimeUtc;
    }

    protected final void setDateTimeUtc(String dateTimeUtc) {
        if (dateTimeUtc == null)
            dateTimeUtc = "";

        boolean notify = !(this.dateTimeUtc != null && this.dateTimeUtc.equals(dateTimeUtc));
        this.dateTimeUtc = dateTimeUtc;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.CURRENT_UTC_DATE;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private boolean initialized = false;

    /**
     * Integer.MIN_VALUE marks no data. The parser passes the same value for a missing key, so
     * snapshots lacking altitude_feet leave it at MIN_VALUE with no event.
     */
    private int altitude = Integer.MIN_VALUE;

    public final int getAltitude() {
        return altitude;
    }

    protected final void setAltitude(int altitude) {
        // Example: MIN_VALUE then 35000 posts ALTITUDE; a second 35000 posts nothing; a later
        // snapshot missing the key stores MIN_VALUE again and posts.
        boolean notify = this.altitude != altitude;
        this.altitude = altitude;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.ALTITUDE;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private String stateText = "";
    private String auxText = "";

    /**
     * Starts as a new FlightDataCoordinate; the setter always stores a non-null object.
     */
    private FlightDataCoordinate originCoordinates = new FlightDataCoordinate();
    public final FlightDataCoordinate getOriginCoordinates() {
        return this.originCoordinates;
    }

    protected final void setOriginCoordinates(FlightDataCoordinate originCoordinates) {
        // A null argument is replaced by a coordinate at 0.0, 0.0, so null is never stored.
        if (originCoordinates == null) {
            originCoordinates = new FlightDataCoordinate();
            originCoordinates.setLatitude(0.0);
            originCoordinates.setLongitude(0.0);
        }
        // A change is decided by FlightDataCoordinate.equals, so a new object equal to the stored
        // one posts nothing.
        boolean notify = this.originCoordinates == null || !this.originCoordinates.equals(originCoordinates);
        this.originCoordinates = originCoordinates;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.DEPARTURE_COORDINATES;
            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private String reserveText = "";
    private String spareText = "";

    private FlightDataCoordinate destinationCoordinates = new FlightDataCoordinate();
    public final FlightDataCoordinate getDestinationCoordinates() {
        return this.destinationCoordinates;
    }

    protected final void setDestinationCoordinates(FlightDataCoordinate destinationCoordinates) {
        if (destinationCoordinates == null) {
            destinationCoordinates = new FlightDataCoordinate();
            destinationCoordinates.setLatitude(0.0);
            destinationCoordinates.setLongitude(0.0);
        }
        // The stored value is never null, since it starts non-null and the setter never stores
        // null, so this reduces to the same equals check used by the other coordinate setters.
        boolean notify = (this.destinationCoordinates == null && destinationCoordinates != null) || (this.destinationCoordinates != null && !this.destinationCoordinates.equals(destinationCoordinates));
        this.destinationCoordinates = destinationCoordinates;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.DESTINATION_COORDINATES;
            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private int distanceToOrigin = Integer.MIN_VALUE;

    public final int getDistanceToOrigin() {
        return distanceToOrigin;
    }

    /**
     * Reported as DISTANCE_FROM_DEPARTURE, not under a name matching the field.
     */
    protected final void setDistanceToOrigin(int distanceToOrigin) {
        boolean notify = this.distanceToOrigin != distanceToOrigin;
        this.distanceToOrigin = distanceToOrigin;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.DISTANCE_FROM_DEPARTURE;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private int distanceToDestination = Integer.MIN_VALUE;

    public final int getDistanceToDestination() {
        return distanceToDestination;
    }

    protected final void setDistanceToDestination(int distanceToDestination) {
        boolean notify = this.distanceToDestination != distanceToDestination;
        this.distanceToDestination = distanceToDestination;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.DISTANCE_TO_DESTINATION;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private String flightNumber = "";

    public final String getFlightNumber() {
        return flightNumber;
    }

    protected final void setFlightNumber(String flightNumber) {
        if (flightNumber == null)
            flightNumber = "";

        boolean notify = !(this.flightNumber != null && this.flightNumber.equals(flightNumber));
        this.flightNumber = flightNumber;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.FLIGHT_NUMBER;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    /**
     * Starts as UNKNOWN_PHASE, which is also what the parser sets when flight_phase is missing or
     * names no constant.
     */
    private FlightDataV1.FlightPhase flightPhase = FlightDataV1.FlightPhase.UNKNOWN_PHASE;

    public final FlightDataV1.FlightPhase getFlightPhase() {
        return flightPhase;
    }

    protected final void setFlightPhase(FlightDataV1.FlightPhase flightPhase) {
        // Enum constants are compared by identity, which suffices since each constant has a single
        // instance.
        boolean notify = this.flightPhase != flightPhase;
        this.flightPhase = flightPhase;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.FLIGHT_PHASE;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private int groundSpeed = Integer.MIN_VALUE;

    public final int getGroundSpeed() {
        return groundSpeed;
    }

    protected final void setGroundSpeed(int groundSpeed) {
        boolean notify = this.groundSpeed != groundSpeed;
        this.groundSpeed = groundSpeed;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.GROUND_SPEED;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    /**
     * Starts at 0.0, but the parser's fallback for a missing key is Integer.MIN_VALUE as a double,
     * -2147483648.0, so the first snapshot without flight_speed_mach still changes the value and
     * posts MACH.
     */
    private double mach = 0.0;

    public final double getMach() {
        return mach;
    }

    protected final void setMach(double mach) {
        // Exact double comparison: any difference at all counts as a change and posts.
        boolean notify = this.mach != mach;
        this.mach = mach;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.MACH;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private int outsideAirTemp = Integer.MIN_VALUE;

    public final int getOutsideAirTemp() {
        return outsideAirTemp;
    }

    protected final void setOutsideAirTemp(int outsideAirTemp) {
        boolean notify = this.outsideAirTemp != outsideAirTemp;
        this.outsideAirTemp = outsideAirTemp;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.OUTSIDE_AIR_TEMP;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private FlightDataCoordinate currentCoordinates = new FlightDataCoordinate();

    public final FlightDataCoordinate getCurrentCoordinates() {
        return this.currentCoordinates;
    }

    protected final void setCurrentCoordinates(FlightDataCoordinate currentCoordinates) {
        if (currentCoordinates == null) {
            currentCoordinates = new FlightDataCoordinate();
            currentCoordinates.setLatitude(0.0);
            currentCoordinates.setLongitude(0.0);
        }

        // The same test as the other coordinate setters, written as a conditional: post unless the
        // stored value equals the new one.
        boolean notify = (this.currentCoordinates != null && this.currentCoordinates.equals(currentCoordinates)) ? false : true;

        this.currentCoordinates = currentCoordinates;

        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.CURRENT_COORDINATES;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private String flightdataTimeAtDestination = "";

    public final String getFlightdataTimeAtDestination() {
        return flightdataTimeAtDestination;
    }

    protected final void setFlightdataTimeAtDestination(String flightdataTimeAtDestination) {
        if (flightdataTimeAtDestination == null)
            flightdataTimeAtDestination = "";

        boolean notify = !(this.flightdataTimeAtDestination != null && this.flightdataTimeAtDestination.equals(flightdataTimeAtDestination));
        this.flightdataTimeAtDestination = flightdataTimeAtDestination;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.TIME_AT_DESTINATION;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private String flightdataTimeAtOrigin = "";

    public final String getFlightdataTimeAtOrigin() {
        return flightdataTimeAtOrigin;
    }

    protected final void setFlightdataTimeAtOrigin(String flightdataTimeAtOrigin) {
        if (flightdataTimeAtOrigin == null)
            flightdataTimeAtOrigin = "";

        boolean notify = !(this.flightdataTimeAtOrigin != null && this.flightdataTimeAtOrigin.equals(flightdataTimeAtOrigin));
        this.flightdataTimeAtOrigin = flightdataTimeAtOrigin;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.TIME_AT_ORIGIN;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private int timeToDestination = Integer.MIN_VALUE;

    public final int getTimeToDestination() {
        return timeToDestination;
    }

    protected final void setTimeToDestination(int timeToDestination) {
        boolean notify = this.timeToDestination != timeToDestination;
        this.timeToDestination = timeToDestination;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.TIME_TO_DESTINATION;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private int trueHeadingDegree = Integer.MIN_VALUE;

    public final int getTrueHeadingDegree() {
        return trueHeadingDegree;
    }

    protected final void setTrueHeadingDegree(int trueHeadingDegree) {
        boolean notify = this.trueHeadingDegree != trueHeadingDegree;
        this.trueHeadingDegree = trueHeadingDegree;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.TRUE_HEADING;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private int windDirection = Integer.MIN_VALUE;

    public final int getWindDirection() {
        return windDirection;
    }

    protected final void setWindDirection(int windDirection) {
        boolean notify = this.windDirection != windDirection;
        this.windDirection = windDirection;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.WIND_DIRECTION;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private int headWindSpeed = Integer.MIN_VALUE;

    public final int getHeadWindSpeed() {
        return headWindSpeed;
    }


    protected final void setHeadWindSpeed(int headWindSpeed) {
        boolean notify = this.headWindSpeed != headWindSpeed;
        this.headWindSpeed = headWindSpeed;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.HEAD_WIND_SPEED;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private int windSpeed = Integer.MIN_VALUE;

    public final int getWindSpeed() {
        return windSpeed;
    }

    protected final void setWindSpeed(int windSpeed) {
        boolean notify = this.windSpeed != windSpeed;
        this.windSpeed = windSpeed;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.WIND_SPEED;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private String destinationIata = "";

    public final String getDestinationIata() {
        return destinationIata;
    }

    protected final void setDestinationIata(String destinationIata) {
        if (destinationIata == null)
            destinationIata = "";

        boolean notify = !(this.destinationIata != null && this.destinationIata.equals(destinationIata));
        this.destinationIata = destinationIata;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.DESTINATION_IATA;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private String destinationIcao = "";

    public final String getDestinationIcao() {
        return destinationIcao;
    }

    protected final void setDestinationIcao(String destinationIcao) {
        if (destinationIcao == null)
            destinationIcao = "";

        boolean notify = !(this.destinationIcao != null && this.destinationIcao.equals(destinationIcao));
        this.destinationIcao = destinationIcao;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.DESTINATION_ICAO;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private String originIata = "";
    private String originIcao = "";

    private int destinationUtcOffset = Integer.MIN_VALUE;

    public final int getDestinationUtcOffset() {
        return destinationUtcOffset;
    }

    protected final void setDestinationUtcOffset(int destinationUtcOffset) {
        boolean notify = this.destinationUtcOffset != destinationUtcOffset;
        this.destinationUtcOffset = destinationUtcOffset;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.DESTINATION_UTC_OFFSET;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private int departureUtcOffset = Integer.MIN_VALUE;

    public final int getDepartureUtcOffset() {
        return departureUtcOffset;
    }

    protected final void setDepartureUtcOffset(int departureUtcOffset) {
        boolean notify = this.departureUtcOffset != departureUtcOffset;
        this.departureUtcOffset = departureUtcOffset;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.DEPARTURE_UTC_OFFSET;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private String flightIdText  = "";
    private int spareIntB = Integer.MIN_VALUE;

    private int spareIntC = Integer.MIN_VALUE;
    private boolean spareFlag = false;
    private String timeAtTakeOff = "";

    public final String getTimeAtTakeOff() {
        return timeAtTakeOff;
    }

    protected final void setTimeAtTakeOff(String timeAtTakeOff) {
        if (timeAtTakeOff == null)
            timeAtTakeOff = "";

        boolean notify = !(this.timeAtTakeOff != null && this.timeAtTakeOff.equals(timeAtTakeOff));
        this.timeAtTakeOff = timeAtTakeOff;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.TIME_AT_TAKEOFF;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    private String flightId = "";

    public final String getFlightId() {
        return flightId;
    }

    protected final void setFlightId(String flightId) {
        // Logs every call, including those made from openFlight and closeFlight.
        Log.v(TAG, "setFlightId");
        if (flightId == null)
            flightId = "";

        boolean notify = !(this.flightId != null && this.flightId.equals(flightId));
        this.flightId = flightId;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.FLIGHT_ID;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    /**
     * Posts FLIGHT_ID when the id changed, then OPEN_FLIGHT every time a handler and listener
     * exist; the handler runs them in that order.
     */
    protected final void openFlight(String flightId) {
        Log.v(TAG, "openFlight");
        this.setFlightId(flightId);
        FlightDataV1Info eventType = FlightDataV1Info.OPEN_FLIGHT;

        if (mClientHandler != null && dataListener != null)
            mClientHandler.post(new ListenerDispatcher(this, eventType));
    }

    /**
     * Same as openFlight but ends with CLOSE_FLIGHT. The id is stored, not cleared, so getFlightId
     * still returns the closed flight's id afterwards.
     */
    protected final void closeFlight(String flightId) {
        Log.v(TAG, "closeFlight");
        this.setFlightId(flightId);
        FlightDataV1Info eventType = FlightDataV1Info.CLOSE_FLIGHT;

        if (mClientHandler != null && dataListener != null)
            mClientHandler.post(new ListenerDispatcher(this, eventType));
    }

    private String flightState = "";

    public final String getFlightState() {
        return flightState;
    }

    /**
     * Unlike the other setters, this stores null as given and posts no event.
     */
    protected final void setFlightState(String flightState) {
        this.flightState = flightState;
    }

    private String estimatedArrivalTime = "";

    public final String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    protected final void setEstimatedArrivalTime(String estimatedArrivalTime) {
        if (estimatedArrivalTime == null)
            estimatedArrivalTime = "";

        boolean notify = !(this.estimatedArrivalTime != null && this.estimatedArrivalTime.equals(estimatedArrivalTime));
        this.estimatedArrivalTime = estimatedArrivalTime;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.ESTIMATED_ARRIVAL_TIME;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    /**
     * Starts at 0, not Integer.MIN_VALUE. The parser's fallback for a missing key is MIN_VALUE, so
     * a snapshot without distance_covered_percentage changes 0 to MIN_VALUE and posts.
     */
    private int distanceCoveredPercentage = 0;

    public final int getDistanceCoveredPercentage() {
        return distanceCoveredPercentage;
    }

    protected final void setDistanceCoveredPercentage(int distanceCoveredPercentage) {
        boolean notify = this.distanceCoveredPercentage != distanceCoveredPercentage;
        this.distanceCoveredPercentage = distanceCoveredPercentage;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.DISTANCE_COVERED_PERCENTAGE;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    public final String getOriginIata() {
        return originIata;
    }

    /**
     * Stored as originIata but reported as DEPARTURE_IATA; setOriginIcao likewise reports
     * DEPARTURE_ICAO.
     */
    protected final void setOriginIata(String originIata) {
        if (originIata == null)
            originIata = "";

        boolean notify = !(this.originIata != null && this.originIata.equals(originIata));
        this.originIata = originIata;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.DEPARTURE_IATA;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }

    public final String getOriginIcao() {
        return originIcao;
    }

    protected final void setOriginIcao(String originIcao) {
        if (originIcao == null)
            originIcao = "";

        boolean notify = !(this.originIcao != null && this.originIcao.equals(originIcao));
        this.originIcao = originIcao;
        if (notify) {
            FlightDataV1Info eventType = FlightDataV1Info.DEPARTURE_ICAO;

            if (mClientHandler != null && dataListener != null)
                mClientHandler.post(new ListenerDispatcher(this, eventType));
        }
    }


    /**
     * Tears down in order: the callback is unregistered while the proxy still exists, then the
     * binding is dropped, then the event controller is stopped. A second call skips both blocks
     * because the references are already null.
     */
    final void onStop() {
        Log.v(TAG, "onStop()");
        if (serviceConnection != null) {
            serviceConnection.cleanup();
            mContext.unbindService(serviceConnection);
            serviceConnection = null;
        }

        if(eventController != null) {
            eventController.onStop();
            eventController = null;
        }

        // With the handler and listeners gone, setters stop posting, and tasks already queued find
        // null listeners and do nothing.
        mContext = null;
        readyListener = null;
        dataListener = null;
        mClientHandler = null;
    }


    /**
     * Runs onStop when the object is collected; if onStop already ran, its null checks skip the
     * teardown.
     */
    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "finalize()");
        super.finalize();
        onStop();
    }

    /**
     * Receives one FlightDataV1Info per changed value, on mClientHandler's thread; the new value
     * is read through the matching getter.
     */
    public interface FlightDataListener{
        void onFlightDataChanged(FlightDataV1Info dataType);
    }

    /**
     * At most one of these is called per controller, because whichever notifier runs first calls
     * it and then clears readyListener.
     */
    public interface FlightDataReadyListener{
        void onFlightDataReady();
        void onFlightDataError();
    }

    /**
     * Carries only the event type, not the value. The listener reads the value through the getter
     * when this runs, by which time a newer snapshot may have replaced it.
     */
    static final class ListenerDispatcher implements Runnable {
        private FlightDataController controller;
        private FlightDataV1Info eventType;

        ListenerDispatcher(FlightDataController controller, FlightDataV1Info eventType) {
            this.controller = controller;
            this.eventType = eventType;
        }

        @Override
        public final void run() {
            // Checked again at run time because clearDataListener or onStop may have run after the
            // post.
            if (controller.dataListener != null)
                controller.dataListener.onFlightDataChanged(eventType);
        }
    }

}
