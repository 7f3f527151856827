/*
 * Adapts FlightDataV1's ready and error callbacks to an IInFlightCallback and tags each with the
 * service name given at construction. Every error is reported as ERROR_SERVICE_INTERNAL, and
 * nothing is sent when the callback is null.
 */
package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

/**
 * This class is an internal wrapper to send a response to {@link IInFlightCallback}
 */
final class FlightDataReadyCallback implements FlightDataV1.FlightDataReadyListener {

  private String serviceName;

  FlightDataReadyCallback(IInFlightCallback callback, String serviceName) {
    this.callback = callback;
    this.serviceName = serviceName;
  }

  @Override
  public void onFlightDataReady(FlightDataV1 flightData) {
    if (callback != null) {
      callback.onInitServiceComplete(flightData, this.serviceName);
    }
  }

  @Override
  public void onFlightDataError(FlightDataV1 flightData) {
    if (callback != null) {
      callback.onInitServiceFailed(this.serviceName, InFlight.Error.ERROR_SERVICE_INTERNAL);
    }
  }

  private IInFlightCallback callback;

}
