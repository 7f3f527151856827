package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * This the Flightdata Service - Class FlightDataV1
 *
 * This class defines the Flightdata Service. The Flightdata contains all aircraft and flight information.
 *
 * In order to get an access to this service, you will need to instantiate this class with the use
 * of the method <code>initService()</code>.
 * Once the service is initialized, you can subscribe to the service. Any event will then be sent to
 * the method <code>onFlightDataChanged</code> that needs to implement the interface {@link FlightDataListener}
 * from your application.
 */
public class FlightDataV1 {

  /*
   * Definition of the possible Flight phases
   */
  public static enum FlightPhase {
    /**
     * Unknown in-flight phase
     */
    UNKNOWN_PHASE,
    POWER_UP,
    ENGINES_START,
    TAKE_OFF_POWER,
    ACCELERATING,
    LIFT_OFF,
    CLIMB,
    CRUISING,
    DESCENDING,
    APPROACH,
    GO_AROUND,
    FLARE,
    TOUCHDOWN,
    TAXI_TO_STOP,
    ENGINES_STOP,
    MAINTENANCE;
  }

  /**
   * The SDK version
   */
  public static final String SDK_VERSION = BuildConfig.VERSION;

  /**
   * This interface must be implemented by an application that wants to get called when flightdata
   * becomes ready
   *
   */
  public interface FlightDataReadyListener {

    /**
     * A callback method that will be called once the Flightdata service is ready. The flightData
     * object is passed as an argument
     */
    void onFlightDataReady(FlightDataV1 flightData);

    /**
     * A callback method that will be called if the Flightdata service reports an error. The
     * flightData object is passed as an argument
     */
    void onFlightDataError(FlightDataV1 flightData);
  }

  /**
   * This interface must be implemented by an application in order to receive information
   * about the flightData service.
   *
   */
  public interface FlightDataListener {

    /**
     * A callback method that will be called when the Flightdata service has sent data back.
     * The flightData object is passed as an argument along with event type
     */
    void onFlightDataChanged(FlightDataV1 flightData, FlightDataV1Info event);
  }

  private FlightDataController controller;
  /**
   * Package-private so FlightDataStatusListener can read it when the controller reports status.
   * finalize sets it to null.
   */
  FlightDataReadyCallback readyListener;
  private static final String TAG = "FlightDataV1";
  private Context mContext = null;
  /**
   * Package-private so FlightDataChangeListener reads it on every event. unsubscribe and finalize
   * may set it to null.
   */
  FlightDataListener listener;

  /**
   * Private: instances come only from initService. The new object reaches the caller through
   * readyListener once the controller reports ready or error.
   */
  private FlightDataV1(final Context context,
      final FlightDataReadyCallback readyListener) {
    mContext = context;
    this.readyListener = readyListener;
    controller = new FlightDataController(mContext, new FlightDataStatusListener(this));
  }

  /**
   * Initialize the Flightdata Service.
   *
   * <p>The result of the method call is notified by the given callback listener passed in the
   * second argument.
   * <p>Please use {@link InFlight.Error} to decode error value
   *
   * @param context The application context
   * @param callback The callback will be used for an asynchronous communication between the service
   *        and the application
   * @param inFlight the InFlight object used to get compatibility information
   */
  public static void initService(final Context context, final IInFlightCallback callback,
      final InFlight inFlight) {
    final String serviceName = InFlightServices.FLIGHTDATA_V1_SERVICE.getServiceName();
    // A null inFlight is replaced by a default instance, so the compatibility check always runs.
    InFlight inFlightError = null == inFlight ? new InFlight() : inFlight;

    // On failure, no service object is created. checkCompatibility receives the callback for
    // reporting.
    if (!inFlightError.checkCompatibility(context, serviceName, SDK_VERSION, callback)) {
      return;
    }

    // Uses the application context rather than the caller's, since the controller keeps it beyond
    // the caller's lifetime. The result is not stored here.
    new FlightDataV1(context.getApplicationContext(),
            new FlightDataReadyCallback(callback, serviceName));
  }

  /**
   * Subscribe to Flightdata Service.
   *
   * <p>The result of the method call is notified by the given listener interface passed in the
   * second argument.
   * <p>Please use {@link FlightDataV1Info} to decode event value
   *
   * @param events The list of flightdata events to subscribe to. See {@link FlightDataV1Info}
   * @param listener The listener that will be used for an asynchronous communication between the
   * service and the application
   */
  public void subscribe(final ArrayList<FlightDataV1Info> events, final FlightDataListener listener) {
    // Replaces any earlier listener; all subscriptions of this object share one listener.
    this.listener = listener;
    // A new change listener is made each call. It reads this.listener at delivery time, so the
    // latest listener gets every event.
    controller.startListening(events, new FlightDataChangeListener(this));
  }

  /**
   * Send a request to Flight Data Service to NOT receive anymore data related to
   * the FlightData events.
   *
   * @param events The list of flightdata events to send an unsubscribe request
   */
  public void unsubscribe(final ArrayList<FlightDataV1Info> events) {
    controller.sendFlightDataRequest(events);

    // Checked after the request is sent. When nothing is pending (null or empty), the listener is
    // released and the controller's data listener cleared.
    List eventList = controller.getPendingEvents();
    if (eventList == null || eventList.size() == 0) {
      listener = null;
      controller.clearDataListener();
    }
  }

  /**
   * ----------------------------------------------- ACCESSORS for direct call -----------------------------------------------
   */

  /**
   * Get aircraft tail number.
   *
   * @return aircraft tail number.
   */
  public String getTailNumber() {
    return controller.getTailNumber();
  }

  /**
   * Get current UTC date time.
   *
   * @return current UTC date time
   */
  public String getDateTimeUtc() {
    return controller.getDateTimeUtc();
  }

  /**
   * Get aircraft altitude value.
   *
   * @return aircraft altitude value
   */
  public int getAltitude() {
    return controller.getAltitude();
  }

  /**
   * Get departure airport coordinates
   *
   * @return departure airport coordinates
   */
  public FlightDataCoordinate getOriginCoordinates() {
    return controller.getOriginCoordinates();
  }

  /**
   * Get destination airport coordinates
   *
   * @return destination airport coordinates
   */
  public FlightDataCoordinate getDestinationCoordinates() {
    return controller.getDestinationCoordinates();
  }

  /** Provides the distance to departure airport
   */
  public int getDistanceToOrigin() {
    return controller.getDistanceToOrigin();
  }

  /** Provides the distance to destination airport
   */
  public int getDistanceToDestination() {
    return controller.getDistanceToDestination();
  }

  /**
   * Get flight number.
   *
   * @return flight number.
   */
  public String getFlightNumber() {
    return controller.getFlightNumber();
  }

  /** Provide the current Flight Phase.
   * See FlightPhase for value.
   *
   * @return in-flight phase
   */
  public FlightPhase getFlightPhase() {
    return controller.getFlightPhase();
  }

  /**
   * Get the current flight state
   *
   * @return Flight state.
   */
  public String getFlightState() {
    return controller.getFlightState();
  }

  /**
   * Provides the Flight id
   */
  public String getFlightId() {
    return controller.getFlightId();
  }

  /**
   * Provide the percentage of the distance covered
   *
   * @return percentage
   */
  public int getDistanceCoveredPercentage() {
    return controller.getDistanceCoveredPercentage();
  }

  /**
   * Provides the ground speed
   */
  public int getGroundSpeed() {
    return controller.getGroundSpeed();
  }

  /**
   * Provides the head wind speed
   */
  public int getHeadWindSpeed() {
    return controller.getHeadWindSpeed();
  }

  /**
   * Provides the current Mach speed value, rounded to an integer
   */
  public int getFlightdataMach() {
    // Math.round yields a long, cast to int. Fractions are lost: 0.84 reads as 1 and 0.49 as 0.
    return (int) Math.round(controller.getMach());
  }

  /**
   * Provides the outside air temperature
   */
  public int getOutsideAirTemp() {
    return controller.getOutsideAirTemp();
  }

  /**
   * Provides the coordinates of latest reported position
   */
  public FlightDataCoordinate getCurrentCoordinates() {
    return controller.getCurrentCoordinates();
  }

  /**
   * Provides the time at destination airport
   */
  public String getFlightdataTimeAtDestination() {
    return controller.getFlightdataTimeAtDestination();
  }

  /**
   * Provides the time at departure airport
   */
  public String getFlightdataTimeAtOrigin() {
    return controller.getFlightdataTimeAtOrigin();
  }

  /**
   * Provides the time until landing
   */
  public int getTimeToDestination() {
    return controller.getTimeToDestination();
  }

  /**
   * Provides the true heading of the aircraft in degree
   */
  public int getTrueHeadingDegree() {
    return controller.getTrueHeadingDegree();
  }

  /**
   * Provides the wind direction
   */
  public int getWindDirection() {
    return controller.getWindDirection();
  }

  /**
   * Provides the wind speed
   */
  public int getWindSpeed() {
    return controller.getWindSpeed();
  }

  /**
   * Get destination airport IATA
   *
   * @return IATA code.
   */
  public String getDestinationIata() {
    return controller.getDestinationIata();
  }

  /**
   * Get destination airport ICAO
   *
   * @return ICAO code.
   */
  public String getDestinationIcao() {
    return controller.getDestinationIcao();
  }

  /**
   * Provides the take-off time
   */
  public String getTimeAtTakeOff() {
    return controller.getTimeAtTakeOff();
  }

  /**
   * Provide the estimated arrival time
   */
  public String getEstimatedArrivalTime() {
    return controller.getEstimatedArrivalTime();
  }

  /**
   * Get departure airport IATA
   *
   * @return IATA code.
   */
  public String getOriginIata() {
    return controller.getOriginIata();
  }

  /**
   * Get departure airport ICAO
   *
   * @return ICAO code.
   */
  public String getOriginIcao() {
    return controller.getOriginIcao();
  }

  /**
   * Get the destination UTC offset
   *
   * @return UTC offset.
   */
  public int getDestinationUtcOffset() {
    return controller.getDestinationUtcOffset();
  }

  /**
   * Get the departure UTC offset
   *
   * @return UTC offset.
   */
  public int getDepartureUtcOffset() {
    return controller.getDepartureUtcOffset();
  }

  /**
   * super.finalize runs first, then the controller is stopped and all references dropped.
   */
  protected void finalize() throws Throwable {
    super.finalize();
    Log.v(TAG, "finalize()");
    if (controller != null) {
      controller.onStop();
    }
    mContext = null;
    controller = null;
    readyListener = null;
    listener = null;
  }
}
