package aero.panasonic.inflight.services.flightdata;

/**
 * This class is an internal wrapper to send a response to {@link FlightDataV1} listener
 */
final class FlightDataChangeListener implements FlightDataController.FlightDataListener {

  private FlightDataV1 flightData;

  FlightDataChangeListener(FlightDataV1 flightData) {
    this.flightData = flightData;
  }

  @Override
  public void onFlightDataChanged(FlightDataV1Info event) {
    // listener is read at each event, so the listener from the latest subscribe receives it.
    // unsubscribe may have set it to null.
    if (flightData.listener != null) {
      flightData.listener.onFlightDataChanged(flightData, event);
    }
  }

}
