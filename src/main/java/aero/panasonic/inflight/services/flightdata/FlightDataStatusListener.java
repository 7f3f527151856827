package aero.panasonic.inflight.services.flightdata;

/**
 * This class is an internal wrapper to status response to {@link FlightDataV1} listener
 */
final class FlightDataStatusListener implements FlightDataController.FlightDataReadyListener {

  private FlightDataV1 flightData;

  FlightDataStatusListener(FlightDataV1 flightData) {
    this.flightData = flightData;
  }

  @Override
  public void onFlightDataReady() {
    // Hands over the FlightDataV1 itself, which is how initService's caller receives the instance.
    flightData.readyListener.onFlightDataReady(flightData);
  }

  @Override
  public void onFlightDataError() {
    flightData.readyListener.onFlightDataError(flightData);
  }

}
