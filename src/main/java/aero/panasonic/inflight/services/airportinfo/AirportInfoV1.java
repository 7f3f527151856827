/*
 * Public entry point for airport info lookups. initService checks SDK compatibility, builds an
 * instance around an AirportInfoController and hands it to the caller's callback. Request and
 * listener methods delegate to that controller, and finalize stops it. AirportInfoError defines
 * the error values, using ordinals as their ids.
 */
package aero.panasonic.inflight.services.airportinfo;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;

public class AirportInfoV1 {

  public static final String SDK_VERSION = BuildConfig.VERSION_NAME;

  private AirportInfoController controller;

  private AirportInfoV1(Context context) {
    controller = new AirportInfoController(context);
  }

  /**
   * If inFlight is null, a default InFlight is used. If the compatibility check fails, no instance
   * is created. The application context is taken so that the controller never holds an Activity.
   */
  public static void initService(Context applicationContext, IInFlightCallback serviceCallback,
                                 InFlight inFlight) {
    InFlightServices service = InFlightServices.AIRPORT_INFO_V1_SERVICE;
    String serviceName = service.getServiceName();
    if (inFlight == null) {
      inFlight = new InFlight();
    }
    if (!inFlight.checkCompatibility(applicationContext, serviceName, SDK_VERSION, serviceCallback)) {
      return;
    }
    //instantiate the service
    AirportInfoV1 serviceInstance = new AirportInfoV1(applicationContext.getApplicationContext());
    if (serviceCallback != null) {
      serviceCallback.onInitServiceComplete(serviceInstance, serviceName);
    }
  }

  /**
   * Codes are sent in chunks of at most 250. The response listener fires once per chunk, and the
   * completion listener fires after the last chunk.
   */
  public void requestCityNamesByIcao(List<String> icaoList) {
    controller.enqueueIcaos(icaoList);
  }

  public void setAirportInfoResponseListener(AirportInfoResponseListener airportInfoResponseListener) {
    controller.setAirportInfoResponseListener(airportInfoResponseListener);
  }

  public void setAirportInfoRequestCompleteListener(
      AirportInfoRequestCompleteListener airportInfoRequestCompleteListener) {
    controller.setAirportInfoRequestCompleteListener(airportInfoRequestCompleteListener);
  }

  /**
   * Tying onStop to garbage collection means the service stays bound for as long as this object is
   * reachable; no public method stops the controller.
   */
  @Override
  protected void finalize() throws Throwable {
    super.finalize();
    Log.v("AirportInfoV1", "finalize()");
    if (controller != null) {
      controller.onStop();
    }
  }

  //region Listeners
  public interface AirportInfoRequestCompleteListener {

    void onAirportInfoRequestComplete();
  }

  public interface AirportInfoResponseListener {

    /**
     * The controller passes its JSON array first and its list of missed ICAO codes second, in that
     * order.
     */
    void onAirportInfoReceived(JSONArray iataIcaoList, List<String> cityNames);

    void onAirportInfoError(AirportInfoError error);
  }
  //endregion

  /**
   * Possible errors for the airport info request. The error message depends on the error Id.
   */
  public enum AirportInfoError {

    AIRPORT_INFO_ERROR_UNKNOWN,
    AIRPORT_INFO_ERROR_BAD_REQUEST,
    AIRPORT_INFO_ERROR_CONNECTION_ERROR,
    AIRPORT_INFO_ERROR_BAD_RESPONSE,
    AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND;

    /**
     * Error ids are ordinals, so reordering the constants changes the ids exchanged with
     * notifyError. An id outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    public static AirportInfoError getAirportInfoErrorById(int errorId) {
      return AirportInfoError.values()[errorId];
    }

    /**
     * Returns the error message depending on the given error Id.
     *
     * @param errorId the error Id.
     * @return The string message corresponding to the error Id.
     */
    public static String getErrorMessage(AirportInfoError errorId) {
      switch (errorId) {

        case AIRPORT_INFO_ERROR_BAD_REQUEST:
          return "Bad request error.";
        case AIRPORT_INFO_ERROR_CONNECTION_ERROR:
          return "Connection error.";
        case AIRPORT_INFO_ERROR_BAD_RESPONSE:
          return "Bad response from server.";
        case AIRPORT_INFO_ERROR_UNKNOWN:
          return "Unknown error.";
        case AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND:
          return "Service not found.";
        default:
          // Every current constant has its own case, so this branch is reached only if a constant
          // is added without one.
          return "Error code not found.";
      }
    }

    public static AirportInfoError getErrorById(int errorId) {
      return AirportInfoError.values()[errorId];
    }

    public final int getErrorId() {
      return ordinal();
    }
  }
}
